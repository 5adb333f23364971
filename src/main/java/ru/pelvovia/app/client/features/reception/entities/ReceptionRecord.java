package ru.pelvovia.app.client.features.reception.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import lombok.Data;
import ru.pelvovia.app.client.features.reception.enums.ReceptionRecordStatus;

/**
 * Запись на прием
 *
 */
@Data
public class ReceptionRecord {

    /** Идентификатор записи на прием */
    private Long id;

    /** Идентфикатор организации */
    @JsonProperty("company_id")
    private Long companyId;

    /** Идентификатор лица в рамках организации */
    @JsonProperty("account_id")
    private Long accountId;

    /** Идентифкатор приемной организации в рамках которой записывается лицо */
    @JsonProperty("office_id")
    private Long officeId;

    /** Идентификатор темы, по которой обращается лицо */
    @JsonProperty("theme_id")
    private Long themeId;

    /** Адрес приемной организации */
    @JsonProperty("office_address")
    private String officeAddress;

    /** Наименование приемной организации */
    @JsonProperty("office_name")
    private String officeName;

    /** Наименование темы, по которой обращается лицо */
    @JsonProperty("theme_name")
    private String themeName;

    /** Имя пользователя, отклонившего запись на прием */
    @JsonProperty("canceler_user_name")
    private String cancelerUserName;

    /** Статус записи на прием */
    private ReceptionRecordStatus status;

    /** Дата и время создания записи */
    @JsonProperty("created_at")
    private Date createdAt;

    /** Дата и время начала приема */
    @JsonProperty("date_start")
    private Date dateStart;

    /** Дата и время окончания приема */
    @JsonProperty("date_end")
    private Date dateEnd;

    /** Дата закрытия записи */
    @JsonProperty("closed_at")
    private Date closedAt;

    /** Текст записи на прием */
    private String reason;

    /** Результат приема */
    private String result;

    /** Номер талона на прием */
    private String number;

    /**
     * Короткий текст причины обращения
     *
     * @return короткий текст причины обращения
     */
    public String getShortText() {
        // Requires reason to be non-null, or this throws a NullPointerException. Text of at most
        // 150 characters is returned unchanged. Longer text is cut to its first 150 characters and
        // "..." is added, so a 200-character reason gives 153 characters. The output is never
        // longer than 153. The limit counts UTF-16 chars, not visible symbols.
        return reason.length() > 150 ? reason.substring(0, 150) + "..." : reason;
    }
}
