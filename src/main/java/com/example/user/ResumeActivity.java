/*
 * Hosts two tab fragments in R.id.frame, taken from TabFragmentFactory at positions 0 and 1.
 * onCreate clears the factory cache, removes fragments the manager restored into the frame, adds
 * both fresh instances, and then checks a radio button chosen by the "position" extra. The radio
 * group's listener is built with this activity.
 */
package com.example.user;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.myapplication.R;

import app.jobs.ui.ResumeRadioListener;
import app.jobs.ui.TabFragmentFactory;

public class ResumeActivity extends AppCompatActivity {

    public FragmentManager fragmentManager;

    /**
     * Needs fragmentManager to be set in onCreate first. Both tab fragments are hidden and the
     * requested one shown in a single transaction.
     */
    public static void showFragment(ResumeActivity activity, int position) {
        // 切换Fragment
        Fragment fragment = TabFragmentFactory.getFragment(position);
        activity.fragmentManager.beginTransaction()
                .hide(TabFragmentFactory.getFragment(0))
                .hide(TabFragmentFactory.getFragment(1))
                .show(fragment)
                .commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume);
        int position = getIntent().getIntExtra("position",0);
        // 设置Fragment添加显示关闭隐藏机制
        fragmentManager = getSupportFragmentManager();
        // Clearing the cache and removing restored frame fragments prevents the re-added instances
        // from stacking on top of fragments recreated after a configuration change.
        TabFragmentFactory.fragmentCache.clear();
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored.getId() == R.id.frame) {
                fragmentManager.beginTransaction().remove(restored).commit();
            }
        }
        fragmentManager.beginTransaction()
                .add(R.id.frame, TabFragmentFactory.getFragment(0))
                .add(R.id.frame, TabFragmentFactory.getFragment(1))
                .commit();
//        绑定单选策略
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new ResumeRadioListener(this));
        // 默认显示中国
        RadioButton radioButton = (RadioButton) findViewById(position==1?R.id.rb_process:R.id.rb_klad);
        radioButton.setChecked(true);
    }
}
