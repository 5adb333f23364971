/*
 * JSON body for creating an appeal, sent by AppealApi.addAppeal. The no-argument constructor
 * leaves every field null, and the full constructor keeps the given list reference without copying
 * it.
 */
package ru.pelvovia.app.client.api.services.appeals.payloads;

import java.util.List;

public class AddAppealRequest {
    public String questionText;
    public Long typeId;
    public Integer response;
    public List<String> questionFiles;

    public AddAppealRequest() {
    }

    public AddAppealRequest(
        String questionText,
        Long typeId,
        Integer response,
        List<String> questionFiles
    ) {
        this.questionText = questionText;
        this.typeId = typeId;
        this.response = response;
        this.questionFiles = questionFiles;
    }
}
