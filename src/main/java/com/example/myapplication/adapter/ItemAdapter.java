/*
 * Supplies pager pages from the static AnswerTitleListActivity.questionlist: one
 * QuestionItemFragment per question, then a single ScantronItemFragment as the last page. The
 * count is therefore the list size plus one. Question fragments are recorded in hashMap by
 * position, and destroyItem marks an entry null when the pager drops that page.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.myapplication.activity.AnswerTitleListActivity;
import com.example.myapplication.fragment.QuestionItemFragment;
import com.example.myapplication.fragment.ScantronItemFragment;

import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.HashMap;

public class ItemAdapter extends FragmentStatePagerAdapter {

    /**
     * Holds question fragments only; the scantron page is never stored.
     */
    public HashMap<Integer, QuestionItemFragment> hashMap = new HashMap<>();
    public Context context;


    public ItemAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * 删除存储的fragment
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Stores null instead of removing the entry, so the key stays but lookups for a destroyed
        // page return null.
        hashMap.put(position, null);
    }

    @Override
    public int getCount() {
        return AnswerTitleListActivity.questionlist.size()+1;
    }

    @Override
    public Fragment getItem(int i) {
        // An index equal to the list size is the extra last page; with 5 questions, pages 0 to 4
        // are questions and page 5 is the scantron.
        if (i==AnswerTitleListActivity.questionlist.size()){
            return new ScantronItemFragment();
        }
        QuestionItemFragment fragment1 = new QuestionItemFragment(i);
        hashMap.put(i, fragment1);
        return fragment1;
    }
}
