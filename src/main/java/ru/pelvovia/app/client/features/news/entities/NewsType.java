package ru.pelvovia.app.client.features.news.entities;

/**
 * Passed to CrmNewsService.getNews to choose which list the server returns.
 */
public enum NewsType
{
    /**
     * Новости ТСЖ
     */
    company,

    /**
     * Общие новости
     */
    admin
}
