package heytap.control;

import android.content.ClipData;
import android.graphics.Point;
import android.os.IBinder;
import android.view.InputEvent;

import heytap.reflect.ClipboardProxy;
import app.reflect.DisplayManagerProxy;
import app.reflect.DisplayPowerProxy;
import heytap.reflect.InputManagerProxy;
import heytap.reflect.PowerManagerProxy;
import heytap.reflect.ServiceLocator;

import com.heytap.ars.model.DisplayInfo;
import com.heytap.ars.model.Options;
import com.heytap.ars.model.Position;
import com.heytap.ars.model.ScreenMapping;
import com.heytap.ars.model.Size;
import com.heytap.ars.util.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Class to execute events.
 */
public final class DeviceController {
  public Options options;
  public final ServiceLocator serviceManagers = new ServiceLocator();
  public ScreenMapping screenInfo;

  public DeviceController(Options options) {
    this.options = options;
    updateScreenInfo();
  }

  public Point mapTouchPoint(Position position) {
    ScreenMapping screenInfo;
    synchronized (this) {
      screenInfo = this.screenInfo;
    }
    Size toSize = screenInfo.getTargetSize(); // Size of the device rendering the video
    // the client may send events for another device, ignore them
    if (!toSize.equals(position.getScreenSize())) {
      return null;
    }

    Size fromSize = screenInfo.getSourceSize(); // device size

    // it hides the field on purpose, to read it with a lock
    @SuppressWarnings("checkstyle:HiddenField")
    Options options;
    synchronized (this) {
      options = this.options; // may be updated from another thread
    }
    Point point = position.getPoint();
    if (options.getMirrorLevel() == Options.MirrorLevel.Device) {
      int x = point.x * fromSize.getWidth() / toSize.getWidth();
      int y = point.y * fromSize.getHeight() / toSize.getHeight();
      if (screenInfo.getRotation() % 2 == 1) {
        x = point.x * fromSize.getWidth() / toSize.getHeight();
        y = point.y * fromSize.getHeight() / toSize.getWidth();
      }
      point = new Point(x, y);
    }
    return point;
  }

  public synchronized ScreenMapping updateScreenInfo() {
    // synchronized because options may be modified from another thread
    ServiceLocator locator = serviceManagers;
    if (locator.displayManager == null) {
      locator.displayManager = new DisplayManagerProxy(
          locator.getService("display", "android.hardware.display.IDisplayManager"));
    }
    DisplayManagerProxy displayManager = locator.displayManager;
    DisplayInfo displayInfo;
    try {
      Object info = displayManager.manager.getClass().getMethod("getDisplayInfo", int.class)
          .invoke(displayManager.manager, 0);
      Class<?> infoClass = info.getClass();
      int width = infoClass.getDeclaredField("logicalWidth").getInt(info);
      int height = infoClass.getDeclaredField("logicalHeight").getInt(info);
      int rotation = infoClass.getDeclaredField("rotation").getInt(info);
      displayInfo = new DisplayInfo(new Size(width, height), rotation);
    } catch (Exception e) {
      throw new AssertionError(e);
    }
    Size deviceSize = displayInfo.getSize();
    Size videoSize = new Size(options.getWidth(), options.getHeight());
    return screenInfo = new ScreenMapping(deviceSize, videoSize, displayInfo.getRotation());
  }

  public boolean setDisplayPower(int mode) {
    IBinder d = DisplayPowerProxy.getBuiltInDisplay();
    boolean setDisplayPowerOk = false;
    if (d == null) {
      Logger.debug("ars", "Could not get built-in display");
      return false;
    }
    try {
      final Method setDisplayPowerMethod = DisplayPowerProxy.getSetDisplayPowerMethod();
      setDisplayPowerMethod.invoke(null, d, mode);
      setDisplayPowerOk = true;
    } catch (InvocationTargetException | IllegalAccessException | NoSuchMethodException e) {
      Logger.debugDefaultTagWithThrowable("Could not invoke method", e);
    }
    return setDisplayPowerOk;
  }

  public boolean injectInputEvent(InputEvent inputEvent, int mode) {
    ServiceLocator locator = serviceManagers;
    if (locator.inputManager == null) {
      locator.inputManager = new InputManagerProxy(
          locator.getService("input", "android.hardware.input.IInputManager"));
    }
    InputManagerProxy inputManager = locator.inputManager;
    boolean injectInputEventOk = false;
    try {
      injectInputEventOk = (Boolean) inputManager.getInjectInputEventMethod()
          .invoke(inputManager.manager, inputEvent, mode);
    } catch (InvocationTargetException | IllegalAccessException | NoSuchMethodException e) {
      Logger.debugDefaultTagWithThrowable("Could not invoke method", e);
    }
    return injectInputEventOk;
  }

  public boolean setClipboard(String text) {
    ServiceLocator locator = serviceManagers;
    if (locator.clipboardManager == null) {
      locator.clipboardManager = new ClipboardProxy(
          locator.getService("clipboard", "android.content.IClipboard"));
    }
    ClipboardProxy clipboardManager = locator.clipboardManager;
    boolean setClipboardOk;
    try {
      Method method = clipboardManager.getSetPrimaryClipMethod();
      ClipData clipData = ClipData.newPlainText(null, text);
      ClipboardProxy.setPrimaryClip(method, clipboardManager.manager, clipData);
      setClipboardOk = true;
    } catch (InvocationTargetException | IllegalAccessException | NoSuchMethodException e) {
      Logger.debugDefaultTagWithThrowable("Could not invoke method", e);
      setClipboardOk = false;
    }
    if (setClipboardOk) {
      Logger.info("ars", "Device clipboard set");
    }
    return setClipboardOk;
  }

  public boolean isPowerOn() {
    ServiceLocator locator = serviceManagers;
    if (locator.powerManager == null) {
      locator.powerManager = new PowerManagerProxy(
          locator.getService("power", "android.os.IPowerManager"));
    }
    PowerManagerProxy powerManager = locator.powerManager;
    boolean isScreenOn = false;
    try {
      isScreenOn = (Boolean) powerManager.getIsScreenOnMethod().invoke(powerManager.manager);
    } catch (InvocationTargetException | IllegalAccessException | NoSuchMethodException e) {
      Logger.debugDefaultTagWithThrowable("Could not invoke method", e);
    }
    return isScreenOn;
  }
}
