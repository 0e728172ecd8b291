package com.soltetec.basemeta.config.delegate;

import android.content.Context;

import com.nortevio.archmeta.FrameworkApplication;

public class BaseApplication extends FrameworkApplication {

  public ApplicationDelegate delegate;

  @Override
  public void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // The delegate is created here, so onCreate depends on attachBaseContext having run first.
    delegate = new ApplicationDelegate(base);
    delegate.attach(base);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    delegate.onCreate(this);
    // The modules' onPostCreate follows their onCreate; it also releases the module list.
    delegate.onPostCreate(this);
  }

  @Override
  public void onTerminate() {
    super.onTerminate();
  }

}
