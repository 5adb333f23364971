/*
 * Fills the ticket rating form's text views from the bound ticket. setTicket stores the ticket,
 * sets dirty bit 0x1, notifies property id 13 and requests a rebind. executeBindings then
 * snapshots and clears the flags, reads the ticket's creation time, closing time and number,
 * formats both times with DateHelper.format and writes three texts. invalidateAll sets 0x4, which
 * the same 0x5 mask also accepts, so a full invalidation rewrites the texts too. The view model is
 * only stored.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.pelvovia.app.client.R;

public class FragmentTicketRateFormBindingImpl extends FragmentTicketRateFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 come from ids. Slots 0 to 4 are tagged views: the two layouts and the three
        // text views filled in executeBindings.
        sViewsWithIds.put(R.id.preloader, 5);
        sViewsWithIds.put(R.id.rating_star_view, 6);
        sViewsWithIds.put(R.id.btn_send, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    public FragmentTicketRateFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, covering every view the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTicketRateFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so changes inside a Ticket object do not trigger a rebind; only
        // calling setTicket again does.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (com.idlestar.ratingstar.RatingStarView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The three text views written by executeBindings lose their mapping tags here too.
        this.fragmentTicketRateFormCreatedAt.setTag(null);
        this.fragmentTicketRateFormNumber.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, kept apart from the ticket's 0x1 so both pass
                // the 0x5 check.
                mDirtyFlags = 0x4L;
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
        // 13 is the ticket variable id, 14 the view model id
        if (13 == variableId) {
            setTicket((ru.pelvovia.app.client.features.tickets.entities.Ticket) variable);
        }
        else if (14 == variableId) {
            setViewModel((ru.pelvovia.app.client.features.tickets.ui.rate.TicketRateViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this binding lacks that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicket(@Nullable ru.pelvovia.app.client.features.tickets.entities.Ticket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // Marks the ticket bit under the lock, because executeBindings reads and clears the
            // flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 13 that setVariable routes to setTicket, so property-change callbacks
        // for that id fire.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.pelvovia.app.client.features.tickets.ui.rate.TicketRateViewModel ViewModel) {
        // Only keeps the reference: no flag is set and no rebind is requested, and executeBindings
        // never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it in one locked step, so a setter called during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so the whole pass uses one ticket even if setTicket
        // runs meanwhile.
        ru.pelvovia.app.client.features.tickets.entities.Ticket ticket = mTicket;
        java.lang.String fragmentTicketRateFormNumberResourcesGetStringRtNumberSignTicketNumber = null;
        java.lang.String ticketClosedAt = null;
        org.threeten.bp.ZonedDateTime ticketClosedAt1 = null;
        java.lang.String ticketNumber = null;
        java.lang.String fragmentTicketRateFormCreatedAtResourcesGetStringRtTextDateTicketGetCreatedAt = null;
        java.lang.String ticketCreatedAt = null;
        org.threeten.bp.ZonedDateTime ticketCreatedAt1 = null;

        // 0x5 is ticket bit 0x1 plus invalidation bit 0x4. After setTicket the flags are 0x1, and
        // 0x1 & 0x5 = 0x1 is nonzero, so the strings are rebuilt. A value of 0x2 alone gives 0 and
        // skips them.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null ticket the three raw locals stay null, yet they are still passed to
                // DateHelper.format and getString below.
                if (ticket != null) {
                    // read ticket.createdAt
                    ticketCreatedAt1 = ticket.getCreatedAt();
                    // read ticket.closedAt
                    ticketClosedAt1 = ticket.getClosedAt();
                    // read ticket.number
                    ticketNumber = ticket.getNumber();
                }

                // read ru.pelvovia.app.client.common.support.DateHelper.format(ticket.createdAt)
                ticketCreatedAt = ru.pelvovia.app.client.common.support.DateHelper.format(ticketCreatedAt1);
                // read ru.pelvovia.app.client.common.support.DateHelper.format(ticket.closedAt)
                ticketClosedAt = ru.pelvovia.app.client.common.support.DateHelper.format(ticketClosedAt1);
                // read @string/text_date_from(DateHelper.format(ticket.createdAt))
                fragmentTicketRateFormCreatedAtResourcesGetStringRtTextDateTicketGetCreatedAt = ((fragmentTicketRateFormCreatedAt.getResources().getString(R.string.text_date_from, ticketCreatedAt)));
                // read @string/number_sign(ticket.number)
                fragmentTicketRateFormNumberResourcesGetStringRtNumberSignTicketNumber = ((fragmentTicketRateFormNumber.getResources().getString(R.string.number_sign, ticketNumber)));
        }
        // The writes use the same mask, so views change only in a pass that rebuilt the strings.
        // Otherwise the locals would still be null.
        if ((dirtyFlags & 0x5L) != 0) {

            // The created-at text uses the text_date_from template filled with the formatted
            // creation time. The resources come from the text view itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentTicketRateFormCreatedAt, fragmentTicketRateFormCreatedAtResourcesGetStringRtTextDateTicketGetCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentTicketRateFormNumber, fragmentTicketRateFormNumberResourcesGetStringRtNumberSignTicketNumber);
            // The closing time is shown as DateHelper.format returns it, with no template around
            // it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, ticketClosedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
