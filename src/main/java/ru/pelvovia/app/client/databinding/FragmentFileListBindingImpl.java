/*
 * Binds the file list layout and shows the controller's note. setModel stores the model, sets flag
 * 0 and requests a rebind. executeBindings then reads getNote() and writes it to the text view in
 * slot 1. The model is the only bound value, and no observable fields are watched. mDirtyFlags is
 * copied and cleared under synchronized(this).
 */
package ru.pelvovia.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public class FragmentFileListBindingImpl extends FragmentFileListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no includes. The four views with ids take slots 2 to 5, slot 0 is the
    // RelativeLayout root and slot 1 is the note TextView found by its tag.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.file_list, 2);
    sViewsWithIds.put(R.id.btn_upload, 3);
    sViewsWithIds.put(R.id.imageView3, 4);
    sViewsWithIds.put(R.id.textView6, 5);
  }

  // views
  @NonNull
  private final android.widget.TextView mboundView1;

  public FragmentFileListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentFileListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.fileListContainer.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 2 is flag 1, which still passes the 0x3 mask in executeBindings, so the note
        // is written even when no model has been set.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, telling the caller that the variable does not belong to this
    // layout.
    if (6 == variableId) {
      setModel((ru.pelvovia.app.client.common.ui.files.display.interfaces.FileListController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ru.pelvovia.app.client.common.ui.files.display.interfaces.FileListController Model) {
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Listeners are notified before the rebind is queued; the text view changes only later, when
    // executeBindings runs.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The copy and the clear happen together, so a setModel call during a pass sets a new flag and
    // causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.pelvovia.app.client.common.ui.files.display.interfaces.FileListController model = mModel;
    java.lang.String modelNote = null;

    // With a null model, modelNote stays null and setText clears the view rather than keeping an
    // old note.
    if ((dirtyFlags & 0x3L) != 0) {
        if (model != null) {
          // read model.note
          modelNote = model.getNote();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelNote);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, nothing is registered to report changes here.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
