/*
 * Hilt's application component implements this single call, which fills MyApplication's injected
 * fields.
 */
package unnamed;

import co.solvaza.soundtouch.MyApplication;

/**
 * Injects the fields of MyApplication; implemented by the component that Hilt_MyApplication gets.
 */
public interface MyApplicationInjector {
    void injectMyApplication(MyApplication myApplication);
}
