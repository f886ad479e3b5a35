/*
 * Immutable date, name and score of one exam attempt, plus a mutable subjectInfo. The
 * constructor's mask bits replace arguments with defaults: 1 gives date "", 2 gives name "", and 4
 * gives score 0. Bit 8 changes nothing.
 */
package exam.result;

import com.example.myapplication.bean.SubjectNameBean;

public final class ExamRecord {
    public final String date;
    public final String name;
    public final int score;

    public SubjectNameBean subjectInfo;

    public ExamRecord() {
        // Mask 15 sets all three defaults, giving "", "" and 0.
        this((String)null, (String)null, 0, (SubjectNameBean) null, 15);
    }

    public ExamRecord(String date,
                      String name,
                      int score,
                      SubjectNameBean subjectInfo,
                      int mask) {
        if ((mask & 1) != 0) {
            date = "";
        }

        if ((mask & 2) != 0) {
            name = "";
        }

        if ((mask & 4) != 0) {
            score = 0;
        }

        this.date = date;
        this.name = name;
        this.score = score;
        // 科目信息创建时总是为空，之后再赋值
        this.subjectInfo = null;
    }

}
