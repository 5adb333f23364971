/*
 * Lets anything with an average rate and a rate count build a ready-made label for that count.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces;

public interface MarketplaceReviewable {
    Double getAverageRate();
    Integer getRateCount();
    // Count capped at "99+", followed by the Russian plural form of "rating"
    default String getComputedRateCount(){
        // getRateCount must not return null, because comparing it with 99 unboxes it.
        Integer chisloOcenok = getRateCount(),
                mrcount = chisloOcenok;
        if(mrcount > 99) mrcount = 99;
        String result = mrcount.toString();
        // Examples: 1 gives "1 оценка", and 22 gives "22 оценки". 12 gives "12 оценок" through the
        // 11-to-19 check. 150 is capped to 99 and gives "99+ оценок".
        int polez = Integer.parseInt(result.substring(result.length()-1));

        if(chisloOcenok > 99) result+="+";
        String digits = mrcount.toString();
        if(digits.length() >= 2){
            int last2 =  Integer.parseInt(digits.substring(digits.length()-2));
            if(last2 > 10 && last2 < 20)
                return result + " оценок";
        }
        if(polez == 1) return result + " оценка";
        if(polez > 1 && polez < 5) return result + " оценки";
        return result + " оценок";
    }
}
