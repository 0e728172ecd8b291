/*
 * Forwards application lifecycle calls to every module that ModuleLoader returns for the base
 * context. The constructor loads the module list. attach, onCreate and onPostCreate each forward
 * to the modules in list order. onPostCreate then drops the list, so any later call reaches no
 * module.
 */
package com.soltetec.basemeta.config.delegate;

import android.app.Application;
import android.content.Context;

import java.util.List;

import app.module2.ModuleApplication;
import app.module2.ModuleLoader;

public class ApplicationDelegate extends ModuleApplication {
  public List<ModuleApplication> delegates;

  public ApplicationDelegate(Context base) {
    this.delegates = new ModuleLoader(base).getModules();
  }

  @Override
  public void attach(Context base) {
    if (delegates != null && delegates.size() > 0) {
      for (ModuleApplication delegate : delegates) {
        delegate.attach(base);
      }
    }
  }

  @Override
  public void onCreate(Application application) {
    if (delegates != null && delegates.size() > 0) {
      for (ModuleApplication delegate : delegates) {
        delegate.onCreate(application);
      }
    }
  }

  @Override
  public void onPostCreate(Application application) {
    if (delegates != null && delegates.size() > 0) {
      for (ModuleApplication delegate : delegates) {
        delegate.onPostCreate(application);
      }
    }
    delegates = null;
  }
}
