package com.selberio.spss25p;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

// Main activity: menu and help actions, device code generation, key file checking,
// lesson file size verification, file cleanup and the finger animation timer.
public class main extends Activity implements B4AActivity {
	public static main mostCurrent;
	public static BA processBA;
	public static int _currentlesson = 0;
	public static Timer _fingertimer = null;
	public static int _keystatus = 0;
	public static int _keycheckstage = 0;
	public static String _keyfilename = "";
	public static boolean _encryptedfiles = false;
	public static int _fingerindex = 0;
	public static boolean _helpshown = false;
	public static int _fingerwidth = 0;
	public static int _fingerheight = 0;
	public static int _fingerstep = 0;
	BA activityBA;

	public static String _animm_click(Object o) throws Exception {
		switch (BA.switchObjectToInt(o, 1, 2, 3, 4)) {
			case 0:
			case 1:
				{
					CanvasWrapper.BitmapWrapper wrapper = new CanvasWrapper.BitmapWrapper();
					String s = o.equals(Integer.valueOf(2)) ? "aboutus.jpg" : "rahnama1.jpg";
					wrapper.Initialize(File.getDirAssets(), s);
					animatedslidingmenu slidingMenu = mostCurrent._slidingmenu;
					BA activityBA = mostCurrent.activityBA;
					ActivityWrapper activity = mostCurrent._activity;
					Class object = getObject();
					int top = Common.PerYToCurrent(5.0F, mostCurrent.activityBA);
					int width = Common.PerXToCurrent(100.0F, mostCurrent.activityBA);
					slidingMenu._initialize(activityBA, activity, object, "", "animabout", "R", top, width, 0,
							wrapper);
					animatedslidingmenu slidingMenu2 = mostCurrent._slidingmenu;
					CanvasWrapper.BitmapWrapper emptyBitmap = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
							(Bitmap) Common.Null);
					// -16777216 is opaque black
					slidingMenu2._additem(emptyBitmap, " ", -16777216, 0, 1);
					mostCurrent._slidingmenu._setfontname("Casino");
					mostCurrent._aboutpanel.Initialize(mostCurrent.activityBA, "p1");
					mostCurrent._activity.AddView(mostCurrent._aboutpanel.getObject(), 0, 0,
							Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
							Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
					break;
				}
			case 2:
				new Phone.PhoneIntents();
				Common.StartActivity(processBA, Phone.PhoneIntents.OpenBrowser("http://www.website.example"));
				break;
			case 3:
				{
					_askexit_click();
					break;
				}
			default:
				Common.ToastMessageShow(BA.ObjectToCharSequence(o), false);
				break;
		}
		return "";
	}

	public static String _askexit_click() throws Exception {
		int i = Common.Msgbox2(BA.ObjectToCharSequence(" \u0622\u06cc\u0627 \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0627\u0631\u062c \u0634\u0648\u06cc\u062f\u061f"),
				BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c"), "\u0628\u0644\u0647", "", "\u062e\u06cc\u0631",
				(Bitmap) Common.Null, mostCurrent.activityBA);
		String s;
		// -1 is the positive dialog response
		if (i == -1) {
			_delete_files_();
			Common.Log("e11");
			Common.ExitApplication();
			s = BA.ObjectToString(true);
		} else {
			s = BA.ObjectToString(true);
		}
		return s;
	}

	public static String _askhelp_click() throws Exception {
		mostCurrent._helpimage.Initialize(mostCurrent.activityBA, "imageview2");
		mostCurrent._activity.AddView(mostCurrent._helpimage.getObject(), mostCurrent._helpframe.getLeft(),
				mostCurrent._helpframe.getTop(), mostCurrent._helpframe.getWidth(),
				mostCurrent._helpframe.getHeight());
		ImageViewWrapper wrapper = mostCurrent._helpimage;
		wrapper.setBitmap(Common.LoadBitmap(File.getDirAssets(), "rahnama2.jpg").getObject());
		ImageViewWrapper wrapper1 = mostCurrent._helpimage;
		// 119 is Gravity.FILL
		wrapper1.setGravity(119);
		mostCurrent._helpanimation.Stop();
		_helpshown = true;
		return "";
	}

	// Builds a nine-digit code from the device id, manufacturer, model and screen values
	// by repeatedly folding digit sums.
	public static String _getdevicecode() throws Exception {
		int i = 0;
		mostCurrent._phone = new Phone();
		new Phone.PhoneId();
		String s = Phone.PhoneId.GetDeviceId();
		String manufacturer = Phone.getManufacturer();
		String s1 = s + " " + manufacturer + " " + Phone.getModel() + " "
				+ BA.NumberToString(Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width) + " "
				+ BA.NumberToString(Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
		if (!Phone.PhoneId.GetDeviceId().equals("000000000000000")) {
			if (Phone.getModel().equals("sdk")) {
				Common.Msgbox(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u0627\u06cc\u0646 \u0622\u0645\u0648\u0632\u0634 \u0628\u0631 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u0642\u0627\u0628\u0644 \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0646\u06cc\u0633\u062a \u067e\u0633 \u0628\u0631\u0627\u06cc \u0622\u0646 \u06a9\u062f \u062e\u0631\u06cc\u062f \u0631\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0646\u06a9\u0646\u06cc\u062f \u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u06cc\u0634\u062a\u0631 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),
						BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647"), mostCurrent.activityBA);
			}
		} else {
			Common.Msgbox(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u0627\u06cc\u0646 \u0622\u0645\u0648\u0632\u0634 \u0628\u0631 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u0642\u0627\u0628\u0644 \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0646\u06cc\u0633\u062a \u067e\u0633 \u0628\u0631\u0627\u06cc \u0622\u0646 \u06a9\u062f \u062e\u0631\u06cc\u062f \u0631\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0646\u06a9\u0646\u06cc\u062f \u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u06cc\u0634\u062a\u0631 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),
					BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647"), mostCurrent.activityBA);
		}
		String s2 = s1.replace(" ", "").toLowerCase();
		String s3 = BA.NumberToString(s2.length());
		int i1 = _toint(s3.charAt(0));
		String s4 = BA.NumberToString(_toint(s3.charAt(1)) + i1);
		int i2 = s2.length() - 1;
		for (int i3 = 0; i3 <= i2; i3++) {
			String s5 = _tostr(Common.Asc(s2.charAt(i3)));
			int i4 = _toint(s5.charAt(0));
			s4 = s4 + BA.NumberToString(_toint(s5.charAt(1)) + i4);
		}
		int i3 = (int) (s4.length() / 2.0);
		String s5 = "";
		for (int i4 = 0; i4 <= i3; i4++) {
			String s6 = BA.NumberToString(_toint(s4.charAt(i4))
					+ _toint(s4.charAt(s4.length() - 1 - i4)));
			s5 = s5 + BA.ObjectToString(s6.charAt(s6.length() - 1));
		}
		int i4 = (int) (s5.length() / 2.0);
		String s6 = "";
		for (int i5 = 0; i5 <= i4; i5++) {
			String s7 = BA.NumberToString(_toint(s5.charAt(i5))
					+ _toint(s5.charAt(s5.length() - 1 - i5)));
			s6 = s6 + BA.ObjectToString(s7.charAt(s7.length() - 1));
		}
		String s7 = "";
		for (; i <= 8; i++) {
			String s8 = BA.NumberToString(_toint(s6.charAt(i))
					+ _toint(s6.charAt(s6.length() - 1 - i)));
			s7 = s7 + BA.ObjectToString(s8.charAt(s8.length() - 1));
		}
		return s7;
	}

	// Compares each of the nine characters in the stored key file with values derived
	// from the device code and records the result in the status fields.
	public static String _checkkeyfile() throws Exception {
		if (File.Exists(File.getDirInternal(), _keyfilename)) {
			mostCurrent._txt1.Initialize(mostCurrent.activityBA, "");
			EditTextWrapper wrapper = mostCurrent._txt1;
			wrapper.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirInternal(), _keyfilename)));
			boolean z = true;
			String s = _getdevicecode();
			int i = _toint(s.charAt(7)) + 1;
			int i1 = _toint(s.charAt(8)) + 1;
			char charAt = mostCurrent._txt1.getText().charAt(0);
			char charAt1 = mostCurrent._txt1.getText().charAt(1);
			char charAt2 = mostCurrent._txt1.getText().charAt(2);
			int i2 = _toint(s.charAt(2)) + 0;
			int i3 = _toint(s.charAt(3)) + 1;
			int i4 = _toint(s.charAt(4)) + 1;
			int i5 = _toint(s.charAt(5)) + 1;
			int i6 = _toint(s.charAt(1)) + 0;
			char charAt3 = mostCurrent._txt1.getText().charAt(6);
			char charAt4 = mostCurrent._txt1.getText().charAt(7);
			char charAt5 = mostCurrent._txt1.getText().charAt(8);
			int i7 = _toint(s.charAt(6)) + 1;
			char charAt6 = mostCurrent._txt1.getText().charAt(3);
			char charAt7 = mostCurrent._txt1.getText().charAt(4);
			char charAt8 = mostCurrent._txt1.getText().charAt(5);
			int i8 = _toint(s.charAt(0)) + 0;
			char charAt9 = _tostr((i2 + i6 + i4 * 2 + i1) * 3).charAt(0);
			if ((charAt9 == BA.ObjectToChar("") || charAt9 == BA.ObjectToChar("-") ? BA.ObjectToChar("1") : charAt9)
					!= charAt) {
				z = false;
			}
			if (z) {
				char charAt10 = _tostr((i + i3 + i1 + i7 * 3 + i8) * 4).charAt(0);
				if ((charAt10 == BA.ObjectToChar("") || charAt10 == BA.ObjectToChar("-") ? BA.ObjectToChar("6")
						: charAt10) != charAt8) {
					z = false;
				} else {
					z = true;
				}
			}
			if (z) {
				char charAt10 = _tostr((i6 + i2 + i1 + i4 + i3) * 12).charAt(0);
				if ((charAt10 == BA.ObjectToChar("") || charAt10 == BA.ObjectToChar("-") ? BA.ObjectToChar("9")
						: charAt10) != charAt5) {
					z = false;
				}
				char charAt11 = _tostr((i2 + i3 + i1 + i7 * 3) * 41).charAt(1);
				if ((charAt11 == BA.ObjectToChar("") || charAt11 == BA.ObjectToChar("-") ? BA.ObjectToChar("4")
						: charAt11) != charAt6) {
					z = false;
				}
				if (!Common.Not(z)) {
					char charAt12 = _tostr((i8 + i2 + i4) * 3).charAt(1);
					if ((charAt12 == BA.ObjectToChar("") || charAt12 == BA.ObjectToChar("-") ? BA.ObjectToChar("7")
							: charAt12) != charAt3) {
						z = false;
					}
					char charAt13 = _tostr((i3 + i + i8) * 32).charAt(0);
					if ((charAt13 == BA.ObjectToChar("") || charAt13 == BA.ObjectToChar("-") ? BA.ObjectToChar("8")
							: charAt13) != charAt4) {
						z = false;
					}
					if (z) {
						char charAt14 = _tostr(i1 + i + i5 + i3 + 20).charAt(0);
						if ((charAt14 == BA.ObjectToChar("") || charAt14 == BA.ObjectToChar("-") ? BA.ObjectToChar("3")
								: charAt14) != charAt2) {
							z = false;
						} else {
							_keycheckstage = 33;
						}
					}
					if (z && z) {
						char charAt14 = _tostr(i5 + i7 + i + i8 + 12).charAt(1);
						boolean z1 = (charAt14 == BA.ObjectToChar("") || charAt14 == BA.ObjectToChar("-")
								? BA.ObjectToChar("2") : charAt14) != charAt1 ? false : z;
						int i9 = (i - i3 + i6 * 3) * 4;
						char charAt15 = _tostr(i9 < 0 ? i9 * -1 : i9).charAt(0);
						if ((charAt15 == BA.ObjectToChar("") || charAt15 == BA.ObjectToChar("-") ? BA.ObjectToChar("5")
								: charAt15) != charAt7 ? false : z1) {
							_keystatus = 78;
						}
					}
				}
			}
		}
		return "";
	}

	// Exits when the current lesson's encrypted file does not have its expected size.
	public static String _chk_filesize() throws Exception {
		long l = 0L;
		if (_encryptedfiles) {
			switch (_currentlesson) {
				case 1:
					l = 5976064L;
					break;
				case 2:
					l = 7421952L;
					break;
				case 3:
					l = 3521536L;
					break;
				case 4:
					l = 12279808L;
					break;
				case 5:
					l = 24279040L;
					break;
				case 6:
					l = 7068672L;
					break;
				case 7:
					l = 18919424L;
					break;
				case 8:
					l = 5713920L;
					break;
				case 9:
					l = 7930880L;
					break;
				case 10:
					l = 15351808L;
					break;
				case 11:
					l = 8275968L;
					break;
				case 12:
					l = 23977984L;
					break;
				default:
					break;
			}
			if (File.Size(File.getDirInternal(), _lessonfilename(_currentlesson)) != l) {
				Common.Log("e4");
				Common.ExitApplication();
			}
		}
		return "";
	}

	public static void _chkpermission_and_getlckcode() throws Exception {
		new ResumableSub_chkpermission_and_getlckcode(null).resume(processBA, null);
	}

	public static void _activity_permissionresult(String s, boolean z) throws Exception {}

	public static int _toint(Object o) throws Exception {
		return (int) Common.Floor(BA.ObjectToNumber(o));
	}

	public static String _tostr(Object o) throws Exception {
		return "" + BA.ObjectToString(o);
	}

	public static String _delete_files_() throws Exception {
		if (File.Exists(File.getDirInternalCache(), "temp.enc")) {
			File.Delete(File.getDirInternalCache(), "temp.enc");
		}
		if (File.Exists(File.getDirInternal(), "key.enc")) {
			File.Delete(File.getDirInternal(), "key.enc");
		}
		for (int i = 1; i <= 11; i++) {
			if (File.Exists(File.getDirInternal(), _lessonfilename(i))) {
				File.Delete(File.getDirInternal(), _lessonfilename(i));
			}
		}
		return "";
	}

	public static String _fingertimer_tick() throws Exception {
		if (Common.Not(mostCurrent._fingerimage.IsInitialized())) {
			_fingertimer.setEnabled(false);
		} else if (_fingerindex == 0) {
			if (_fingerstep > 5) {
				mostCurrent._fingerimage.setVisible(false);
				_fingertimer.setEnabled(false);
			} else if (_fingerstep != 1 && _fingerstep != 3 && _fingerstep != 5) {
				mostCurrent._fingerimage.setWidth(mostCurrent._fingerimage.getWidth() - 3);
				mostCurrent._fingerimage.setHeight(mostCurrent._fingerimage.getHeight() - 3);
			} else {
				mostCurrent._fingerimage.setWidth(mostCurrent._fingerimage.getWidth() + 6);
				mostCurrent._fingerimage.setHeight(mostCurrent._fingerimage.getHeight() + 6);
				if (_fingerwidth <= mostCurrent._fingerimage.getWidth()
						&& _fingerheight <= mostCurrent._fingerimage.getHeight()) {
					_fingerstep++;
				}
			}
			if (_fingerwidth * 0.8 > mostCurrent._fingerimage.getWidth()) {
				_fingerstep++;
			}
		} else {
			// Blinks the selected view a few times, then leaves it visible
			_fingerwidth++;
			mostCurrent._blinkviews[_fingerindex]
					.setVisible(Common.Not(mostCurrent._blinkviews[_fingerindex].getVisible()));
			if (_fingerwidth == 5) {
				_fingertimer.setEnabled(false);
				mostCurrent._blinkviews[_fingerindex].setVisible(true);
			}
		}
		return "";
	}

	// Two-digit lesson file name with the .enc or .db extension.
	public static String _lessonfilename(int i) throws Exception {
		return _encryptedfiles
				? i < 10 ? "0" + _tostr(Integer.valueOf(i)) + ".enc"
				: _tostr(Integer.valueOf(i)) + ".enc"
				: i < 10 ? "0" + _tostr(Integer.valueOf(i)) + ".db" : _tostr(Integer.valueOf(i)) + ".db";
	}
}
