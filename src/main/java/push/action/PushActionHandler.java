/*
 * Carries out the actions requested by a page shown for a push message, on behalf of the activity
 * that displays it: showing text, toasts and notifications, opening links, launching activities or
 * intents, reporting a result code and closing the screen. Each public method first resolves the
 * activity through a weak reference, and does nothing or only logs once the activity is gone, so
 * the handler never keeps the screen alive. Every call shares the message passed at construction:
 * notifyResult reports against its field c, and processMessage fills in and acts on it according
 * to its subtype. reportAndClose chains the result report, message processing, a final report and
 * finish, in that order.
 */
package push.action;

import util.AppInfo;
import util.Logger;
import com.hk.seldeno.utils.StringUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import cn.jpush.android.api.s_2;
import cn.jpush.android.b_2;
import cn.jpush.android.data.e_2;
import cn.jpush.android.data.k_2;
import cn.jpush.android.data.u_2;
import cn.jpush.android.service.a_2;

import push.dispatch.PushDispatcher;
import push.dispatch.PushReporter;

import java.lang.ref.WeakReference;

public final class PushActionHandler
{
  /**
   * Twenty strings filled once by the static initializer; the log texts, extra keys and message
   * title below are looked up here by index.
   */
  private static final String[] STRINGS;
  /**
   * Held weakly so a finished activity can be collected; every use re-checks get() for null.
   */
  private final WeakReference<Activity> activityRef;
  /**
   * The message this page belongs to; processMessage may write default action values into it.
   */
  private final e_2 pushMessage;

  // Builds the string table, XOR-decoding each entry with a five-value key
  static
  {
    // States -1 through 18 each store one entry, so exactly indices 0 to 19 are filled.
    String[] decoded = new String[20];
    int index = 0;
    String encoded = "";
    // State -1 selects the default branch first, which stores entry 0 and moves to state 0; each
    // later state stores at the current index and advances both by one until state 18 stores entry
    // 19 and publishes the array.
    int state = -1;
    nextString: while (true)
    {
      char[] chars = encoded.toCharArray();
      int length = chars.length;
      int pos = 0;
      // Inner-loop flag: 0 means decode the next character, 1 means check whether the end of the
      // string has been reached.
      int ready;
      if (length <= 1)
      {
        ready = 0;
      }
      else
      {
        ready = 1;
      }
      while (true)
      {
        if (ready == 0)
        {
          int keyIndex = pos;
          char[] buffer = chars;
          while (true)
          {
            char ch = buffer[pos];
            int key;
            // The key is chosen by position modulo 5, so it repeats every five characters; for
            // example the character at position 7 uses 7 % 5 = 2, which gives key 69.
            switch (keyIndex % 5)
            {
            case 0:
              key = 77;
              break;
            case 1:
              key = 75;
              break;
            case 2:
              key = 69;
              break;
            case 3:
              key = 122;
              break;
            default:
              key = 72;
              break;
            }
            buffer[pos] = (char) (key ^ ch);
            pos = keyIndex + 1;
            // For a non-empty string only one character is decoded per pass, after which control
            // returns to the end check.
            if (length != 0)
            {
              break;
            }
            buffer = chars;
            keyIndex = pos;
            pos = length;
          }
          ready = 1;
          continue;
        }
        // Once pos reaches the length every character has been decoded, so the buffer becomes the
        // stored string.
        if (length <= pos)
        {
          // Interned so equal entries share one String instance.
          String value = new String(chars).intern();
          switch (state)
          {
          case 0:
            decoded[index] = value;
            index = 2;
            encoded = "";
            state = 1;
            continue nextString;
          case 1:
            decoded[index] = value;
            index = 3;
            encoded = "";
            state = 2;
            continue nextString;
          case 2:
            decoded[index] = value;
            index = 4;
            encoded = "";
            state = 3;
            continue nextString;
          case 3:
            decoded[index] = value;
            index = 5;
            encoded = "";
            state = 4;
            continue nextString;
          case 4:
            decoded[index] = value;
            index = 6;
            encoded = "";
            state = 5;
            continue nextString;
          case 5:
            decoded[index] = value;
            index = 7;
            encoded = "";
            state = 6;
            continue nextString;
          case 6:
            decoded[index] = value;
            index = 8;
            encoded = "";
            state = 7;
            continue nextString;
          case 7:
            decoded[index] = value;
            index = 9;
            encoded = "";
            state = 8;
            continue nextString;
          case 8:
            decoded[index] = value;
            index = 10;
            encoded = "";
            state = 9;
            continue nextString;
          case 9:
            decoded[index] = value;
            index = 11;
            encoded = "";
            state = 10;
            continue nextString;
          case 10:
            decoded[index] = value;
            index = 12;
            encoded = "";
            state = 11;
            continue nextString;
          case 11:
            decoded[index] = value;
            index = 13;
            encoded = "";
            state = 12;
            continue nextString;
          case 12:
            decoded[index] = value;
            index = 14;
            encoded = "";
            state = 13;
            continue nextString;
          case 13:
            decoded[index] = value;
            index = 15;
            encoded = "";
            state = 14;
            continue nextString;
          case 14:
            decoded[index] = value;
            index = 16;
            encoded = "";
            state = 15;
            continue nextString;
          case 15:
            decoded[index] = value;
            index = 17;
            encoded = "";
            state = 16;
            continue nextString;
          case 16:
            decoded[index] = value;
            index = 18;
            encoded = "";
            state = 17;
            continue nextString;
          case 17:
            decoded[index] = value;
            index = 19;
            encoded = "";
            state = 18;
            continue nextString;
          case 18:
            decoded[index] = value;
            // The final field is assigned only here, after the last entry, so it is set exactly
            // once with the complete table.
            STRINGS = decoded;
            break nextString;
          default:
            decoded[index] = value;
            index = 1;
            encoded = "";
            state = 0;
            continue nextString;
          }
        }
        ready = 0;
      }
    }
  }

  public PushActionHandler(Context context, e_2 message)
  {
    // The cast throws ClassCastException when the context is not an Activity, so the handler must
    // be created with the activity itself.
    this.activityRef = new WeakReference<>((Activity)context);
    this.pushMessage = message;
  }

  /**
   * Turns the page's result code into an integer status and reports it for this message; the
   * activity passed along may already be null if it was collected.
   */
  private void notifyResult(String code)
  {
    int status;
    try
    {
      status = Integer.parseInt(code);
    }
    catch (Exception e)
    {
      new StringBuilder(STRINGS[12]).append(code);
      // A code that is null or not a decimal integer, such as "ok", is reported as status 1100
      // instead of aborting the call.
      status = 1100;
      Logger.e();
    }
    PushReporter.reportStatus(this.pushMessage.c, status, this.activityRef.get());
  }

  public final void closeActivity()
  {
    if (this.activityRef.get() != null)
    {
      Logger.v();
      this.activityRef.get().finish();
    }
  }

  public final void showMessage(String message)
  {
    Context context = this.activityRef.get();
    if (context != null)
      AppInfo.showMessage(context, STRINGS[0], message);
  }

  public final void startActivityByName(String className, String extra)
  {
    new StringBuilder(STRINGS[16]).append(className);
    Logger.v();
    // An empty name is only logged; the lookup below still runs, and its failure is caught and
    // ends the call.
    if (StringUtils.isEmpty(className))
      Logger.e(STRINGS[1], STRINGS[13]);
    Context context = this.activityRef.get();
    if (context != null)
    {
      Class activityClass;
      try
      {
        // A missing class makes Class.forName throw, which is logged and stops the launch.
        activityClass = Class.forName(className);
        if (activityClass == null)
          return;
      }
      catch (Exception e)
      {
        Logger.e(STRINGS[1], STRINGS[14]);
        return;
      }
      Intent intent = new Intent(context, activityClass);
      intent.putExtra(STRINGS[15], extra);
      // 268435456 equals Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), so the activity is started as
      // a new task.
      intent.setFlags(268435456);
      context.startActivity(intent);
    }
  }

  /**
   * Parses the type string to an int, passes it through s_2.a and shows the notification only
   * while the activity exists.
   */
  public final void showNotification(String title, String content, String type)
  {
    int notificationType;
    try
    {
      notificationType = Integer.parseInt(type);
    }
    catch (Exception e)
    {
      new StringBuilder(STRINGS[19]).append(type);
      Logger.v();
      // A type such as "abc" or null falls back to 0.
      notificationType = 0;
    }
    if (this.activityRef.get() != null)
    {
      new StringBuilder(STRINGS[17]).append(title).append(STRINGS[18]).append(content);
      Logger.v();
      AppInfo.showNotification(this.activityRef.get(), title, content, s_2.a(notificationType));
    }
  }

  public final void openBrowser(String url)
  {
    Context context = this.activityRef.get();
    if (context != null)
    {
      try
      {
        // Any exception thrown while opening the URL is caught and logged rather than reaching the
        // page.
        AppInfo.openUrl(context, url);
      }
      catch (Exception e)
      {
        Logger.e(STRINGS[1], STRINGS[2]);
      }
    }
  }

  public final void startIntentAction(String action, String extra)
  {
    Context context = this.activityRef.get();
    if (context != null)
    {
      try
      {
        Intent intent = new Intent(action);
        // The app's package name is added as a category, so only activities whose intent filters
        // declare that category and the action can receive it.
        intent.addCategory(context.getPackageName());
        intent.putExtra(STRINGS[4], extra);
        intent.setFlags(268435456);
        context.startActivity(intent);
      }
      catch (Exception e)
      {
        // For example, an ActivityNotFoundException when nothing matches is logged together with
        // the action name.
        Logger.e(STRINGS[1], new StringBuilder(STRINGS[3]).append(action).toString());
      }
    }
  }

  /**
   * Reports the code first, then optionally calls s_2.a for the message with 0, then optionally
   * finishes the activity.
   */
  public final void handleClickAction(String code, String closeFlag, String reportFlag)
  {
    if (this.activityRef.get() != null)
    {
      new StringBuilder(STRINGS[6]).append(code).append(STRINGS[7]).append(closeFlag).append(STRINGS[5]).append(reportFlag);
      Logger.v();
      notifyResult(code);
      boolean close = false;
      boolean report;
      try
      {
        // Boolean.parseBoolean yields true only for "true" in any letter case; null or other text
        // such as "yes" gives false.
        close = Boolean.parseBoolean(closeFlag);
        report = Boolean.parseBoolean(reportFlag);
      }
      catch (Exception e)
      {
        report = false;
      }
      // Runs before the finish below, so it still receives the live activity.
      if (report)
        s_2.a(this.activityRef.get(), this.pushMessage, 0);
      if (close)
        this.activityRef.get().finish();
    }
  }

  /**
   * Fills an empty action field of the message with actionValue, then picks a handling path by the
   * message's subtype.
   */
  public final void processMessage(String actionValue)
  {
    if (this.activityRef.get() != null)
    {
      new StringBuilder(STRINGS[8]).append(actionValue);
      Logger.v();
      Context context = this.activityRef.get();
      e_2 message = this.pushMessage;
      // a() selects the k_2 branch, and the cast below relies on it.
      if (message.a())
      {
        k_2 kMessage = (k_2)message;
        // Only an empty value is replaced; a value already on the message takes priority over
        // actionValue.
        if (TextUtils.isEmpty(kMessage.ac))
          kMessage.ac = actionValue;
        // With ah_3 set, the file is opened and s_2.a is called with 0 and then 1, skipping the
        // a_2.a handling at the end.
        if (!TextUtils.isEmpty(kMessage.ah_3))
        {
          AppInfo.openFile(context, kMessage.ah_3);
          s_2.a(context, kMessage, 0);
          s_2.a(context, kMessage, 1);
          return;
        }
      }
      else
      {
        // A message that is neither kind is logged and left unhandled.
        if (!message.b())
        {
          new StringBuilder(STRINGS[9]).append(message.o);
          Logger.d();
          return;
        }
        u_2 uMessage = (u_2)message;
        if (TextUtils.isEmpty(uMessage.W))
          uMessage.W = actionValue;
        // With aa set, the intent built by AppInfo.buildIntent is launched and a_2.a is skipped.
        if (!TextUtils.isEmpty(uMessage.aa))
        {
          context.startActivity(AppInfo.buildIntent(context, message, false));
          return;
        }
      }
      // Reached for a k_2 message without ah_3 and for a u_2 message without aa.
      a_2.a(context, message);
    }
  }

  /**
   * Finishing comes last, so the activity is still available to notifyResult, processMessage and
   * the s_2.a report.
   */
  public final void reportAndClose(String code, String actionValue)
  {
    if (this.activityRef.get() != null)
    {
      notifyResult(code);
      processMessage(actionValue);
      s_2.a(this.activityRef.get(), this.pushMessage, 0);
      this.activityRef.get().finish();
    }
  }

  public final void showToast(String text)
  {
    if (this.activityRef.get() != null)
    {
      new StringBuilder(STRINGS[10]).append(text);
      Logger.v();
      // Shown for the short toast duration.
      Toast.makeText(this.activityRef.get(), text, Toast.LENGTH_SHORT).show();
    }
  }

  public final void logDebug(String data)
  {
    // Does nothing unless the b_2.a flag is set; then the data string goes to
    // PushDispatcher.handleJsonMessage while the activity exists.
    if (b_2.a)
    {
      new StringBuilder(STRINGS[11]).append(data);
      Logger.v();
      if (this.activityRef.get() != null)
        PushDispatcher.handleJsonMessage(this.activityRef.get(), data);
    }
  }
}
