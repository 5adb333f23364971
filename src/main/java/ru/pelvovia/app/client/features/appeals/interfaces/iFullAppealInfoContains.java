/*
 * Contract for an appeal together with its type: file lists from before and after handling, a
 * display label for the type, and setters for rating and status. FeignAppeal implements it.
 */
package ru.pelvovia.app.client.features.appeals.interfaces;

import java.util.List;

import ru.pelvovia.app.client.features.appeals.entities.Appeal;
import ru.pelvovia.app.client.features.appeals.entities.AppealType;
import ru.pelvovia.app.client.features.appeals.enums.AppealStatus;

public interface iFullAppealInfoContains {
    List<String> getBeforeFiles();
    List<String> getResultFiles();
    Appeal getAppeal();
    AppealType getType();
    String getAnyType();
    void setRate(int rate);
    void setStatus(AppealStatus status);
}
