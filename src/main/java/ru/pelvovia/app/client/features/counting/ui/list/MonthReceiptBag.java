/*
 * Groups the receipts of one year and month for the month list, with helpers for count, total sum
 * and display text, and Parcelable support so a bag can travel in an Intent. The year and month
 * getters return 0 for null. single, multiple and empty mark bags with one, more than one and zero
 * receipts.
 */
package ru.pelvovia.app.client.features.counting.ui.list;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import lombok.ToString;
import ru.pelvovia.app.client.common.support.DateHelper;
import ru.pelvovia.app.client.features.counting.entities.Receipt;

@ToString
public class MonthReceiptBag implements Parcelable {

    protected Integer year;

    public Integer getYear() {
        return this.year != null ? this.year : 0;
    }

    protected Integer monthIndex;
    public Integer getMonthIndex() { return this.monthIndex != null ? this.monthIndex : 0; }

    protected List<Receipt> receipts;

    MonthReceiptBag(final Integer year, final Integer monthIndex, final List<Receipt> receipts) {
        this.year = year;
        this.monthIndex = monthIndex;
        // A null list becomes an empty one, so size() works on any bag built here.
        this.receipts = receipts == null ? new ArrayList<>() : receipts;
    }

    public int size() {
        return this.receipts.size();
    }

    public boolean single() {
        return !this.empty() && this.size() == 1;
    }

    public boolean empty() {
        return this.receipts != null && this.size() == 0;
    }

    public Double getSum() {
        if (this.receipts == null) return 0D;

        double sum = 0D;
        for (final Receipt receipt : receipts) {
            // Null sums count as 0: receipts of 100.0, null and 50.5 total 150.5.
            sum += receipt.getSum() != null ? receipt.getSum() : 0D;
        }
        return sum;
    }

    public List<Receipt> getReceipts() {
        return this.receipts;
    }

    public String getFirstReceiptLink() {
        return this.size() != 0 ? this.receipts.get(0).getDownloadLink() : null;
    }

    public Receipt getFirstReceipt() {
        return this.size() != 0 ? this.receipts.get(0) : null;
    }

    /**
     * Unlike Receipt.getFormattedSum this never returns an empty string; an empty bag formats as
     * "0".
     */
    public String getFormattedSum() {
        DecimalFormat fmt = (DecimalFormat) DecimalFormat.getInstance();
        DecimalFormatSymbols dfs = fmt.getDecimalFormatSymbols();
        dfs.setGroupingSeparator(' ');
        fmt.setDecimalFormatSymbols(dfs);
        return fmt.format(this.getSum());
    }

    public String getMonthName() {
        // monthIndex is used directly as the DateHelper.months index, and a null entry yields an
        // empty string.
        final String month = DateHelper.months[this.monthIndex];
        return month == null ? "" : month;
    }

    public boolean multiple() {
        return !this.empty() && this.size() > 1;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // year and monthIndex each get a presence byte (0 null, 1 value) so that null survives the
        // round trip.
        if (year == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.year);
        }
        if (this.monthIndex == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.monthIndex);
        }
        // Receipts go out as a typed list and are read back with Receipt.CREATOR, after the two
        // header fields and in the same order.
        dest.writeTypedList(receipts);
    }

    protected MonthReceiptBag(Parcel in) {
        if (in.readByte() == 0)
            this.year = null;
        else
            this.year = in.readInt();
        if (in.readByte() == 0)
            this.monthIndex = null;
        else
            this.monthIndex = in.readInt();
        receipts = in.createTypedArrayList(Receipt.CREATOR);
    }

    public static final Creator<MonthReceiptBag> CREATOR = new Creator<MonthReceiptBag>() {
        @Override
        public MonthReceiptBag createFromParcel(Parcel in) {
            return new MonthReceiptBag(in);
        }

        @Override
        public MonthReceiptBag[] newArray(int size) {
            return new MonthReceiptBag[size];
        }
    };
}
