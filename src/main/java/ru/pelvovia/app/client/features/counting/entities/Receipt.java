/*
 * Receipt record for one year and month, tied to house, account and company ids, with an optional
 * sum, path, publish flag and download link. Lombok's @Data supplies the accessors, equals and
 * toString, and the Parcelable code moves a receipt between Android components. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order, and getFormattedSum
 * renders the sum for display.
 */
package ru.pelvovia.app.client.features.counting.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import lombok.Data;
import lombok.NonNull;

@Data
public class Receipt implements Parcelable {

    @NonNull
    private Integer year;
    @NonNull
    private Integer month;
    @NonNull
    private Long    houseId;
    @NonNull
    private Long    accountId;
    @NonNull
    private Long    companyId;
    @NonNull
    private String  settlementAccount;

    private Double  sum;
    private String  path;
    private Boolean publish;

    private String downloadLink;

    public Receipt() { }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeInt and writeLong unbox, so year, month and the three ids must be set before
        // parceling.
        out.writeInt(year);
        out.writeInt(month);
        out.writeLong(houseId);
        out.writeLong(accountId);
        out.writeLong(companyId);
        // Each nullable value gets a marker byte first: 0 for null, or 1 followed by the value.
        if (sum == null)
            out.writeByte((byte) 0);
        else {
            out.writeByte((byte) 1);
            out.writeDouble(sum);
        }
        out.writeString(path);
        // publish packs three states into one byte: 0 null, 1 true, 2 false.
        if (publish == null)
            out.writeByte((byte) 0);
        else
            out.writeByte(publish ? (byte) 1 : (byte) 2);
        out.writeString(downloadLink);
        // settlementAccount is written last, out of declaration order, and the reader takes it
        // last too.
        out.writeString(settlementAccount);
    }

    protected Receipt(Parcel in) {
        year = in.readInt();
        month = in.readInt();
        houseId = in.readLong();
        accountId = in.readLong();
        companyId = in.readLong();
        if (in.readByte() == 0)
            sum = null;
        else
            sum = in.readDouble();
        path = in.readString();

        byte pubByte = in.readByte();
        // Any nonzero byte other than 1 reads back as false.
        publish = pubByte == 0 ? null : pubByte == 1;
        downloadLink = in.readString();
        settlementAccount = in.readString();
    }

    public String getFormattedSum() {
        // A null sum gives an empty string rather than a formatted zero.
        if (sum == null)
            return "";
        DecimalFormat fmt = (DecimalFormat) DecimalFormat.getInstance();
        // getDecimalFormatSymbols returns a copy, so the changed symbols are set back; with a dot
        // decimal separator 1234567.891 becomes "1 234 567.891".
        DecimalFormatSymbols dfs = fmt.getDecimalFormatSymbols();
        dfs.setGroupingSeparator(' ');
        fmt.setDecimalFormatSymbols(dfs);
        return fmt.format(sum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Receipt> CREATOR = new Creator<Receipt>() {
        @Override
        public Receipt createFromParcel(Parcel in) {
            return new Receipt(in);
        }

        @Override
        public Receipt[] newArray(int size) {
            return new Receipt[size];
        }
    };
}
