package common.util;

/** Monthly wage bands: the wage code of a job posting or resume is the index of its band. */
public class SalaryUtils {
    public static final String[] WAGES = {"1万以下", "1万至2万", "2万至3万", "3万至4万", "4万以上"};

    public static String formatWage(int wage) {
        return wage >= 0 && wage < WAGES.length ? WAGES[wage] : "";
    }
}
