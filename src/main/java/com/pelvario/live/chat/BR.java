package com.pelvario.live.chat;

/**
 * Ids of the data binding variables that the binding classes take in setVariable.
 */
public class BR {
  public static final int _all = 0;
  public static final int installed = 2;
  public static final int avatarUrl = 3;
  public static final int listener = 4;
  public static final int clickHandler = 5;
  public static final int state = 7;
  public static final int contact = 8;
  public static final int countryCode = 9;
  public static final int activity = 12;
  public static final int label = 13;
  public static final int chatTranslateInfo = 14;
  public static final int country = 16;
  public static final int clickHandlers = 17;
  public static final int loading = 18;
  public static final int imageUrl = 21;
  public static final int headUrl = 22;
  public static final int itemListener = 23;
  public static final int disabled = 24;
  public static final int show = 25;
  public static final int receiver = 26;
  public static final int selected = 27;
  public static final int isSelected = 28;
  public static final int isVideo = 29;
  public static final int avatar = 30;
  public static final int data = 31;
  public static final int enabled = 36;
  public static final int text = 37;
  public static final int message = 38;
  public static final int title = 39;
  public static final int user = 40;
  public static final int titleText = 41;
  public static final int name = 42;
  public static final int clickListener = 44;
  public static final int permission = 46;
  public static final int item = 47;
  public static final int position = 52;
  public static final int visible = 53;
  public static final int checked = 54;
  public static final int size = 55;
  public static final int product = 56;
  public static final int model = 59;
  public static final int subtitle = 61;
  public static final int iconUrl = 62;
  public static final int profile = 63;
  public static final int content = 64;
}
