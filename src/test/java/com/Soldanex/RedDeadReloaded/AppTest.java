/*
 * Robolectric tests checking that the app's manifest and generated R classes agree with the
 * resources it packages. One test compares the label, icon, banner, theme and Play services
 * version; the other resolves every field of four R classes back to its resource.
 */
package com.Soldanex.RedDeadReloaded;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void appStarts() throws Exception {
    PackageManager pm = app.getPackageManager();
    // GET_META_DATA fills info.metaData; without it the getInt call below would hit a null Bundle.
    ApplicationInfo info = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
    assertEquals("Program", info.loadLabel(pm).toString());
    assertEquals(R.drawable.app_icon, info.icon);
    assertEquals(R.drawable.app_banner, info.banner);
    assertEquals(R.style.UnityThemeSelector, info.theme);
    assertEquals(app.getResources().getInteger(R.integer.google_play_services_version),
        info.metaData.getInt("com.google.android.gms.version"));
  }

  @Test
  public void everyFieldNamesItsResource() throws Exception {
    Resources res = app.getResources();
    for (Class<?> r : new Class<?>[] {R.class, io.fabric.answers.android.unity.R.class,
        io.fabric.beta.android.unity.R.class, io.fabric.crashlytics.android.unity.R.class}) {
      for (Class<?> type : r.getClasses()) {
        for (Field field : type.getFields()) {
          // R fields are static, so the receiver is null.
          int id = field.getInt(null);
          assertEquals(field.toString(), type.getSimpleName(), res.getResourceTypeName(id));
          // Dots in entry names become underscores in Java field names, so an entry a.b must match
          // field a_b.
          assertEquals(field.toString(), field.getName(), res.getResourceEntryName(id).replace('.', '_'));
        }
      }
    }
  }
}
