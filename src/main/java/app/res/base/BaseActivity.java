package app.res.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the screens that extend it rather than AppCompatActivity directly.
 */
public class BaseActivity extends AppCompatActivity {
}
