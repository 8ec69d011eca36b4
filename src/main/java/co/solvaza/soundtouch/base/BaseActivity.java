/*
 * Abstract activity base that adds nothing to the library's CommonBaseActivity.
 */
package co.solvaza.soundtouch.base;

import co.solvaza.library.views.base.CommonBaseActivity;

public abstract class BaseActivity extends CommonBaseActivity
{
}
