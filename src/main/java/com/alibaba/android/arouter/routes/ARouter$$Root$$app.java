package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's ARouter route root, written for this project in the form that ARouter's annotation
 * processor would generate from the @Route annotations: it maps the group "aielf" to its table. */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("aielf", ARouter$$Group$$aielf.class);
  }
}
