/*
 * Tracks Runnables by tag so that work posted to the Handler can later be cancelled as a group.
 */
package ru.pelvovia.app.client.common.base.repositories;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BasePostCbContainsRepository {
  protected final android.os.Handler handler;
  /**
   * Each tag maps to the Runnables recorded since its last flush; entries are not dropped when
   * they run, only when flush clears them.
   */
  protected final Map<String, List<Runnable>> callbacks;

  public BasePostCbContainsRepository(android.os.Handler handler) {
    this.handler = handler;
    callbacks = new HashMap<>();
  }

  public BasePostCbContainsRepository() {
    this.handler = new Handler(Looper.getMainLooper());
    callbacks = new HashMap<>();
  }

  /**
   * Создать коллбек
   */
  protected Runnable createCallback(String tag, Runnable r) {
    // Returns r unchanged, so the caller can record it and post it to the handler in one
    // expression.
    if (!callbacks.containsKey(tag)) {
      callbacks.put(tag, new ArrayList<>());
    }
    var list = callbacks.get(tag);
    if (list != null) {
      list.add(r);
    }

    return r;
  }

  /**
   * Создать коллбек таким образом, чтобы все предыдущие коллбеки были уничтожены
   */
  protected Runnable createCallbackAndFlush(String tag, Runnable r) {
    // Flushing first cancels older pending work: after createCallback("t", a) and
    // createCallback("t", b), a call with c removes a and b from the queue and leaves the list as
    // [c].
    flush(tag);

    if (!callbacks.containsKey(tag)) {
      callbacks.put(tag, new ArrayList<>());
    }
    var list = callbacks.get(tag);
    if (list != null) {
      list.add(r);
    }

    return r;
  }

  /**
   * Удалить коллбек/коллбеки по тегу
   */
  protected void flush(String tag) {
    var list = callbacks.get(tag);
    if (list != null) {
      for (Runnable runnable : list) {
        handler.removeCallbacks(runnable);
      }
      list.clear();
    }
  }
}
