/*
 * Pairs a stored appeal with its appeal type when read from the local database, and exposes both
 * through the full-appeal-info interface. Room fills the embedded appeal columns and loads the
 * matching type row. The overrides read file lists and a type label from these two objects, and
 * write rate and status back into the appeal.
 */
package ru.pelvovia.app.client.features.appeals.entities.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

import lombok.Data;
import ru.pelvovia.app.client.features.appeals.entities.Appeal;
import ru.pelvovia.app.client.features.appeals.entities.AppealType;
import ru.pelvovia.app.client.features.appeals.enums.AppealStatus;
import ru.pelvovia.app.client.features.appeals.interfaces.iFullAppealInfoContains;

@Data
public class FeignAppeal implements iFullAppealInfoContains {
    @Embedded
    private Appeal appeal;
    /**
     * Loaded by matching this row's type_id to the type's id; getAnyType allows for it being null.
     */
    @Relation(parentColumn = "type_id", entityColumn = "id")
    private AppealType type;

    @Override
    public List<String> getBeforeFiles() {
        return appeal.getQuestionFiles();
    }

    @Override
    public List<String> getResultFiles() {
        return appeal.getAnswerFiles();
    }

    @Override
    public String getAnyType() {
        // Order of preference: a non-empty custom type, then the linked type's name, then a fixed
        // fallback label. For example, custom type "" with type name "Repair" gives "Repair".
        if (appeal != null && appeal.getCustomType() != null && appeal.getCustomType().length() > 0) return appeal.getCustomType();
        return type != null ? type.getName() : "Тип обращения не указан или удален";
    }

    @Override
    public void setRate(int rate) {
        if (appeal != null) appeal.setRate(rate);
    }

    @Override
    public void setStatus(AppealStatus status) {
        if (appeal != null) appeal.setStatus(status);
    }
}
