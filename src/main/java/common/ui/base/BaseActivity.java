package common.ui.base;

import androidx.appcompat.app.AppCompatActivity;

/** Plain base of the profile screens: each subclass sets its own content view in onCreate. */
public class BaseActivity extends AppCompatActivity {
}
