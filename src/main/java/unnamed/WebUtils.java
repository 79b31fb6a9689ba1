/*
 * Opens the url in whichever app handles ACTION_VIEW; startActivity throws when none does.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class WebUtils {
    public static void openWebsite(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
