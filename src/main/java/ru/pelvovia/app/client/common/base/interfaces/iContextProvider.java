/*
 * Gives access to an Android Context for code that needs one.
 */
package ru.pelvovia.app.client.common.base.interfaces;

import android.content.Context;

public interface iContextProvider {
  Context getContext();
}
