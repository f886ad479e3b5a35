/*
 * Gson type token that captures ArrayList<Question> as a generic type, so JSON can be read back as
 * a typed question list.
 */
package app.listener;

import com.example.myapplication.activity.MultActivity;
import com.example.myapplication.bean.Question;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class QuestionListTypeToken extends TypeToken<ArrayList<Question>> {
    public QuestionListTypeToken(MultActivity.SectionAdapter.SectionClickListener owner) {
    }
}
