/*
 * Returns true after the base menu setup so the options menu is shown.
 */
package unnamed;

import android.view.Menu;

public class OptionsMenuActivity extends BaseActivity
{
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return true;
    }
}
