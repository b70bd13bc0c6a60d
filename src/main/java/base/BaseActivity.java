package base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the older generation: onCreate sets the subclass layout, then calls setupViews and
 * initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    public void setupViews() {
    }

    public void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setupViews();
        initData();
    }
}
