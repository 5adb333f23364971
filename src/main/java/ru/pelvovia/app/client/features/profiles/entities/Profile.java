/*
 * Profile data read by Jackson from snake_case JSON keys, with accessors generated by Lombok, plus
 * display values derived from the stored fields. The sign-flipped balance feeds the grouped
 * currency string. The short and full name builders join surname, name and patronymic and skip
 * null parts. Through ContainsFiles it reports the profile file entity type, its own id and the
 * avatar property name, so file handling can attach the avatar to it.
 */
package ru.pelvovia.app.client.features.profiles.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

import lombok.Data;
import ru.pelvovia.app.client.features.files.entities.CrmFile;
import ru.pelvovia.app.client.features.files.entities.interfaces.ContainsFiles;
import ru.pelvovia.app.client.features.files.enums.FileEntityType;
import ru.pelvovia.app.client.features.profiles.entities.support.AccountRsBalance;

@Data
public class Profile implements ContainsFiles {

    public static final String AVATAR = "avatar";

    public final static FileEntityType FILE_ENTITY_TYPE = FileEntityType.profile;

    private Long id;

    @JsonProperty("login_id")
    private Long loginId;

    @JsonProperty("company_id")
    private Long companyId;

    @JsonProperty("company_name")
    private String companyName;

    private String surname;

    private String name;

    private String patronymic;

    @JsonProperty("account_id")
    private Long accountId;

    @JsonProperty("account_balance")
    private Double accountBalance;

    @JsonProperty("account_balances")
    private List<AccountRsBalance> accountRsBalances;

    @JsonProperty("account_number")
    private String accountNumber;

    @JsonProperty("account_address")
    private String accountAddress;

    private CrmFile avatar;


    // The stored balance has the opposite sign of the one shown to the user
    public Double getAccountFormattedBalance() {
        // Null and zero both give 0.0, which also keeps the result from being a negative zero,
        // since 0.0 * -1 is -0.0; a stored -1500.0 becomes 1500.0.
        if(accountBalance == null || accountBalance == 0) return 0.0;
        return accountBalance * -1;
    }

    public String getFormattedBalance() {
        // Uses the default locale's number format, so the decimal separator and the fraction
        // digits follow that locale and only the grouping separator is forced to a space; under an
        // English locale 1234567.5 becomes "1 234 567.5 ₽".
        DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance();
        DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(' ');
        // getDecimalFormatSymbols hands back a copy, so the changed symbols must be set back or
        // the space separator is ignored.
        decimalFormat.setDecimalFormatSymbols(symbols);
        return decimalFormat.format(getAccountFormattedBalance()) + " ₽";
    }

    public String getShortName() {

        // A null surname starts from an empty string, so the result then begins with a space;
        // Petrov, Ivan, Sergeevich gives "Petrov I. S.", and only Ivan gives " I.".
        String result = (surname == null) ? "" : surname;

        if(name != null && name.length() > 0) {
            result += " " + name.charAt(0) + ".";
        }

        if(patronymic != null && patronymic.length() > 0) {
            result += " " + patronymic.charAt(0) + ".";
        }

        return result;
    }

    public String getFullName() {

        // Surname and name each get a trailing space but the patronymic does not, so "Petrov Ivan
        // " keeps its space when the patronymic is null.
        String result = "";

        if(surname != null) {
            result += surname + " ";
        }

        if(name != null) {
            result += name + " ";
        }

        if(patronymic != null) {
            result += patronymic;
        }

        return result;
    }

    @Override
    public FileEntityType getFileEntityType() {
        return FILE_ENTITY_TYPE;
    }

    /**
     * Files are keyed by this profile's own id, which stays null until an id is set.
     */
    @Override
    public Long getFileEntityId() {
        return id;
    }

    @Override
    public String getDefaultFilePropertyName() {
        return AVATAR;
    }
}
