/*
 * A fixed set of ticket outcomes, each paired with the Russian text shown for it. getTitle returns
 * that text, while name() gives the lowercase constant name.
 */
package ru.pelvovia.app.client.features.tickets.enums;

public enum  TicketResult {
    
    other           ("Другой"),
    canceled_client ("Отменена заявителем"),
    not             ("Неисправностей не обнаружено"),
    owner           ("Неисправность на сетях собственника"),
    repaired        ("Выполнен ремонт"),
    work_done       ("Работа выполнена"),
    send_developer  ("Передано застройщику по гарантии"),
    repairs_needed  ("Необходим текущий ремонт"),
    out_net         ("Неисправность на внешних сетях"),
    canceled        ("Отменена или введена по ошибке"),
    postponed       ("Отложена"),
    act_is_created  ("Составлен акт"),
    unknown         ("Не известно")
    ;
    
    
    
    /**
     * Set once per constant from the constructor argument and never changed afterwards.
     */
    private final String title;
    TicketResult(final String title){
        this.title = title;
    }
    public String getTitle (){
        return this.title;
    }
    
}
