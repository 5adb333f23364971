/*
 * Groups receipts by year and month. The constructor collects the distinct years, newest first.
 * getMonths then scans every receipt once per month to build twelve bags for a year, whether or
 * not the months have receipts.
 */
package ru.pelvovia.app.client.features.counting.ui.list;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.pelvovia.app.client.features.counting.entities.Receipt;

public class YearReceiptBag {
    protected final List<Receipt> receipts;
    protected final List<Integer> years;

    public List<Integer> getYears() {
        return years;
    }

    public List<Receipt> getReceipts() {
        return receipts;
    }

    public YearReceiptBag(List<Receipt> receipts) {
        this.receipts = receipts;
        Set<Integer> distinctYears = new HashSet<>();
        for (Receipt receipt: receipts)
            distinctYears.add(receipt.getYear());
        this.years = new ArrayList<>(distinctYears);
        // Sorting the set's contents in descending order makes index 0 the latest year; for 2021,
        // 2023 and 2022 the list is [2023, 2022, 2021].
        Collections.sort(years, Collections.reverseOrder());
    }

    /**
     * Returns the newest year, or null when there are no receipts.
     */
    public Integer getNearestYear() {
        return years.size() > 0
                ? years.get(0)
                : null;
    }

    public int getSize() {
        return receipts.size();
    }

    public List<MonthReceiptBag> getMonths() {
        return getMonths(getNearestYear());
    }

    public List<MonthReceiptBag> getMonths(Integer year) {
        List<MonthReceiptBag> monthReceiptBags = new ArrayList<>();
        // Always yields twelve bags, for months 1 to 12. Null receipts are skipped, and empty
        // months still get a bag; with one receipt in January 2023, getMonths(2023) returns that
        // bag plus eleven empty ones.
        for (int month = 1; month <= 12; month++) {
            List<Receipt> monthReceipts = new ArrayList<>();
            for (Receipt receipt: receipts) {
                if (receipt != null
                        && receipt.getYear().equals(year)
                        && receipt.getMonth().equals(month))
                    monthReceipts.add(receipt);
            }
            MonthReceiptBag monthReceiptBag = new MonthReceiptBag(year, month, monthReceipts);
            monthReceiptBags.add(monthReceiptBag);
        }
        return monthReceiptBags;
    }
}
