/*
 * Builds the same page set as ItemAdapter but for ViewPager2: a QuestionItemFragment per question
 * in the static questionlist, plus a final ScantronItemFragment. Fragments are recorded in hashMap
 * by position. No entry is ever cleared here, so the map keeps each fragment created.
 */
package com.example.myapplication.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.myapplication.activity.AnswerTitleListActivity;
import com.example.myapplication.fragment.QuestionItemFragment;
import com.example.myapplication.fragment.ScantronItemFragment;

import java.util.HashMap;

public class ItemAdapter2 extends FragmentStateAdapter {

    public ItemAdapter2(FragmentManager fm, Lifecycle lifecycleOwner) {
        super(fm, lifecycleOwner);
    }
    /**
     * A later createFragment at the same position replaces the older entry.
     */
    public HashMap<Integer, QuestionItemFragment> hashMap = new HashMap<>();

    public Context context;

    @Override
    public Fragment createFragment(int i) {
        // The position one past the last question is the scantron page, for example position 3
        // when there are 3 questions.
        if (i==AnswerTitleListActivity.questionlist.size()){
            return new ScantronItemFragment();
        }
        QuestionItemFragment fragment1 = new QuestionItemFragment(i);
        hashMap.put(i, fragment1);
        return fragment1;
    }

    @Override
    public int getItemCount() {
        return AnswerTitleListActivity.questionlist.size()+1;
    }
}
