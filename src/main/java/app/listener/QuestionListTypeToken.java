package app.listener;

import com.example.myapplication.activity.MultActivity;
import com.example.myapplication.bean.Question;

import h.i.b.f0.a;

import java.util.ArrayList;

public class QuestionListTypeToken extends a<ArrayList<Question>> {
    public QuestionListTypeToken(MultActivity.SectionAdapter.ItemToken owner) {
    }
}
