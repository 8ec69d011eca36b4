/*
 * Wraps a Uri in a raw Callable whose call returns, as an Object, whatever static
 * UriHandler.handle produces for it.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class UriLoadTask implements Callable {

  public final Uri uri;

  @Override
  public final Object call() {
    UriHandler handler = ServiceLocator.instance.uriHandler;
    return UriHandler.handle(this.uri);
  }

  public UriLoadTask(Uri uri) {
    super();
    this.uri = uri;
  }
}
