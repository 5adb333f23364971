/*
 * Implements the appeal rating form binding in three parts: it maps the layout's views into a
 * fixed-size array, tracks pending work in a dirty-flag bit mask, and writes three text views from
 * the current Appeal when a rebind runs. Setting the appeal marks its bit and schedules a rebind.
 * executeBindings later snapshots and clears the mask, then reads closedAt, anyNumber and
 * createdAt and formats them into text. The setters and the rebind pass share the mask, so every
 * access to it is made inside synchronized(this).
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.appeals.entities.Appeal;
import ru.pelvovia.app.client.features.appeals.ui.rate.AppealRateViewModel;

public class FragmentAppealRateFormBindingImpl extends FragmentAppealRateFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions sit at fixed slots 5, 6 and 7 of the
        // bindings array. The constructor's casts show that slots 0 to 4 hold the FrameLayout
        // root, the inner LinearLayout and the three text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preloader, 5);
        sViewsWithIds.put(R.id.rating_star_view, 6);
        sViewsWithIds.put(R.id.btn_send, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentAppealRateFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, the highest being the send button at slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAppealRateFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields means nothing shown here is watched for change notifications, so
        // updates arrive only through the setters.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (com.idlestar.ratingstar.RatingStarView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on these located views are reset to null once they have been placed in the array.
        this.fragmentAppealRateFormCreatedAt.setTag(null);
        this.fragmentAppealRateFormNumber.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView4.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first full pass so the text views are filled even if setAppeal is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting mask with only the invalidate bit 0x4, which
                // executeBindings treats the same as an appeal change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, the invalidate bit included, means a rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 14 are accepted. Any other id stores nothing and returns false.
        if (1 == variableId) {
            setAppeal((Appeal) variable);
        }
        else if (14 == variableId) {
            setViewModel((AppealRateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppeal(@Nullable Appeal Appeal) {
        // Sets bit 0x1, notifies listeners of property 1 and schedules a rebind. Repeated calls
        // before the rebind only set the same bit again, so the pass draws whichever appeal was
        // stored last.
        this.mAppeal = Appeal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AppealRateViewModel ViewModel) {
        // Only stores the reference. executeBindings reads nothing from the view model, so no bit
        // is set and no rebind is scheduled.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because this binding passes zero observed fields to its
        // parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means a setter that runs during the
        // pass sets a fresh bit and schedules another rebind, rather than having its bit wiped
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appealClosedAtPhpFormat2 = null;
        java.lang.String appealAnyNumber = null;
        java.lang.String appealClosedAtPhpFormat1 = null;
        org.threeten.bp.ZonedDateTime appealClosedAt = null;
        java.lang.String dateFormatted1 = null;
        org.threeten.bp.ZonedDateTime appealCreatedAt = null;
        java.lang.String textDateFrom = null;
        java.lang.String numberSign = null;
        java.lang.String dateFormatted2 = null;
        ru.pelvovia.app.client.features.appeals.entities.Appeal appeal = mAppeal;

        // 0x5 combines the appeal bit 0x1 and the invalidate bit 0x4. Right after construction the
        // mask is 0x4, and 0x4 & 0x5 = 4, so the texts are computed.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null appeal, all three locals stay null and are still passed to
                // DateHelper.format and getString.
                if (appeal != null) {
                    // read appeal.closedAt
                    appealClosedAt = appeal.getClosedAt();
                    // read appeal.anyNumber
                    appealAnyNumber = appeal.getAnyNumber();
                    // read appeal.createdAt
                    appealCreatedAt = appeal.getCreatedAt();
                }


                // read DateHelper.format(appeal.closedAt)
                appealClosedAtPhpFormat1 = ru.pelvovia.app.client.common.support.DateHelper.format(appealClosedAt);
                // read @string/number_sign formatted with appeal.anyNumber
                numberSign = fragmentAppealRateFormNumber.getResources().getString(R.string.number_sign, appealAnyNumber);
                // read DateHelper.format(appeal.createdAt)
                dateFormatted1 = ru.pelvovia.app.client.common.support.DateHelper.format(appealCreatedAt);

                appealClosedAtPhpFormat2 = appealClosedAtPhpFormat1;
                dateFormatted2 = dateFormatted1;
                // read @string/text_date_from formatted with DateHelper.format(appeal.createdAt)
                textDateFrom = fragmentAppealRateFormCreatedAt.getResources().getString(R.string.text_date_from, dateFormatted2);
        }
        // The same bit test guards the writes, so a pass with neither bit set leaves all three
        // texts as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentAppealRateFormCreatedAt, textDateFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentAppealRateFormNumber, numberSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, appealClosedAtPhpFormat2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appeal
        flag 2 (0x4L): null
    flag mapping end*/
}
