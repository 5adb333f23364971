/*
 * Converts lists of AccountRsBalance to and from JSON text through one shared static ObjectMapper,
 * which the static initializer configures before any call can use it. Unknown JSON properties are
 * ignored on reading. Both directions print the stack trace and return null on any failure, so
 * callers must treat null as a failed conversion.
 */
package ru.pelvovia.app.client.features.profiles.entities.support;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.util.List;

public class AccountRsBalanceTypeConverter {

    private static final ObjectMapper objectMapper = new ObjectMapper();
    static {
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.registerModule(new SimpleModule());
    }

    public static String fromAccountRsBalanceList(List<AccountRsBalance> accountRsBalanceList) {
        try {
            return objectMapper.writeValueAsString(accountRsBalanceList);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static List<AccountRsBalance> toAccountRsBalanceList(String accountRsBalanceListString) {
        try {
            // The collection type is built explicitly because List.class alone would lose the
            // element type, and the elements would come back as maps.
            return objectMapper.readValue(accountRsBalanceListString,
                    objectMapper.getTypeFactory().constructCollectionType(List.class, AccountRsBalance.class)
            );
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
