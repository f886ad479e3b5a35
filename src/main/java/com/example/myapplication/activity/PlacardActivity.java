/*
 * Shows one announcement's title, description, creation time and image, read from the static
 * BankFragment.currentPlacardBean, under a toolbar whose back arrow closes the screen.
 */
package com.example.myapplication.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.myapplication.R;
import com.example.myapplication.fragment.BankFragment;

public class PlacardActivity extends AppCompatActivity {

    private Toolbar tlErrorBar;
    private TextView tvTextTime,tvTextTitle,tvTextDesc;
    private ImageView placardImageView;
    private RecyclerView placardRecyclerView;
    /**
     * Installs the custom toolbar as the action bar and hides its default title in favour of the
     * toolbar_title text view; the back mipmap serves as the up indicator.
     */
    private void initToolBar(){
        tlErrorBar = findViewById(R.id.message_toolbar);
        setSupportActionBar(tlErrorBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText("公告");
        tlErrorBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.placard);
        initToolBar();
        tvTextTime = findViewById(R.id.tv_text_time);
        tvTextTitle = findViewById(R.id.tv_text_title);
        tvTextDesc= findViewById(R.id.tv_text_desc);
        placardImageView = findViewById(R.id.placardImage);
        // When BankFragment holds no announcement, the views keep their layout defaults; otherwise
        // each text is shown after a label prefix.
        if (BankFragment.currentPlacardBean!= null){
            tvTextTitle.setText("标题："+BankFragment.currentPlacardBean.getTitle());
            tvTextDesc.setText("内容："+BankFragment.currentPlacardBean.getDescription());
            tvTextTime.setText("时间："+BankFragment.currentPlacardBean.getGmtCreate());
            // Glide loads whatever getImageList returns into the single image view.
            Glide.with(this).load(BankFragment.currentPlacardBean.getImageList()).into(placardImageView);
        }
    }
}
