package ru.pelvovia.app.client.common.support;

/**
 * Unchecked, so it can leave lambdas and callbacks undeclared. A null title means the default
 * heading is shown instead of a custom one.
 */
public class CustomException extends RuntimeException {

    private final String title;

    public String getTitle() {
        return title;
    }

    /**
     * Пользовательская ошибка, которая отображается пользователю с заданным названием
     * @param title Заголовок ошибки
     * @param message Текст ошибки
     * @param from Ошибка
     */
    public CustomException(String title, String message, Exception from) {
        super(message, from);
        this.title = title;
    }

    /**
     * Пользовательская ошибка, которая отображается пользователю с заголовком по-умолчанию
     * @param message Текст ошибки
     * @param from Исходная ошибка
     */
    public CustomException(String message, Exception from) {
        super(message, from);
        this.title = null;
    }

    /**
     * Same as the titled constructor above, but keeps no cause.
     */
    public CustomException(String title, String message) {
        super(message);
        this.title = title;
    }

    public CustomException(String message) {
        super(message);
        this.title = null;
    }

}
