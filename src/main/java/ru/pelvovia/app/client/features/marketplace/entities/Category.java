/*
 * Marketplace category mapped from JSON, with snake_case keys renamed by JsonProperty and
 * accessors generated by Lombok. getNote turns the category's product count from meta into a
 * Russian label with the correct plural form.
 */
package ru.pelvovia.app.client.features.marketplace.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import ru.pelvovia.app.client.features.marketplace.entities.members.embedded.CategoryMetaInfo;

@Data
@NoArgsConstructor
public class Category {

    @NonNull
    private Long id;

    @JsonProperty("parent_id")
    private Long parentId;

    @NonNull
    private String translate;

    @JsonProperty("mobile_picture")
    private String mobilePicture;

    @NonNull
    private CategoryMetaInfo meta;

    /**
     * meta must be set before this is called. For example, 21 gives "21 объявление в категории", 3
     * gives "3 объявления", and 12 takes the teen branch and gives "12 объявлений"; a count of 0
     * or less keeps the fixed "none available" text.
     */
    public String getNote() {
        String note = "Нет доступных объявлений.";
        if (meta.getProducts() > 0) {
            note = meta.getProducts().toString();
            // The last digit picks the noun form, e.g. 1, 2 to 4, or 0 and 5 to 9.
            String lastNum = note.substring(note.length() - 1);
            int n = Integer.parseInt(lastNum);
            // 11..14 always take the genitive plural
            boolean teen = note.length() > 1 && note.charAt(note.length() - 2) == '1';
            if (teen || n == 0 || n > 4) {
                note += " объявлений";
            } else if (n == 1) {
                note += " объявление";
            } else {
                note += " объявления";
            }
            note += " в категории";
        }
        return note;
    }
}
