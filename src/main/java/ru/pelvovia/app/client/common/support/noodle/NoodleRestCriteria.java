package ru.pelvovia.app.client.common.support.noodle;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class NoodleRestCriteria {
    private String field;
    private String operator;
    private Object value;
    private NoodleRestQuery query;

    /**
     * Constructor
     * @param query NoodleRestQuery
     */
    public NoodleRestCriteria(NoodleRestQuery query) {
        this.query = query;
    }

    /**
     * Constructor
     * @param field String field
     * @param operator String operator
     * @param value Object value
     */
    public NoodleRestCriteria(String field, String operator, Object value) {
        this.field = field;
        this.operator = operator;
        this.value = value;
    }
}
