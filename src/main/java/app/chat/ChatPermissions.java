/*
 * Gates the chat screen's media, location, file and voice actions on runtime permissions. Each
 * request method runs its ChatFragment action at once when the permissions are held, and otherwise
 * asks the system under its own request code. onChatPermissionResult later matches that code and
 * either runs the same action or reports denial or never-ask-again to the fragment. The request
 * methods and the result switch must stay paired by code, and the delayed path completes only when
 * onChatPermissionResult receives the system's result.
 */
package app.chat;

import permissions.dispatcher.PermissionUtils;

final class ChatPermissions {
  /**
   * Distinct request codes identify which action a permission result belongs to; starting at 4
   * keeps them apart from CameraPermissions' code 3.
   */
  private static final int REQUEST_CAMERA_STORAGE = 4;
  private static final int REQUEST_READ_STORAGE = 5;
  private static final int REQUEST_READ_IMAGE = 6;
  private static final int REQUEST_WRITE_STORAGE = 7;
  private static final int REQUEST_READ_FILE = 8;
  private static final int REQUEST_RECORD_AUDIO = 9;

  /**
   * Taking a photo needs both camera and external-storage write access, and all of them must be
   * granted for the photo to be taken.
   */
  private static final String[] CAMERA_STORAGE_PERMISSIONS = {
      "android.permission.CAMERA",
      "android.permission.WRITE_EXTERNAL_STORAGE"
  };
  /**
   * The read, image and file arrays each hold the same single permission, and each is checked only
   * by its own request and result path.
   */
  private static final String[] READ_STORAGE_PERMISSIONS = {
      "android.permission.READ_EXTERNAL_STORAGE"
  };
  private static final String[] READ_IMAGE_PERMISSIONS = {
      "android.permission.READ_EXTERNAL_STORAGE"
  };
  private static final String[] WRITE_STORAGE_PERMISSIONS = {
      "android.permission.WRITE_EXTERNAL_STORAGE"
  };
  private static final String[] READ_FILE_PERMISSIONS = {
      "android.permission.READ_EXTERNAL_STORAGE"
  };
  private static final String[] RECORD_AUDIO_PERMISSIONS = {
      "android.permission.RECORD_AUDIO"
  };

  private ChatPermissions() {
  }

  /**
   * Runs takePhoto directly when both permissions are held; otherwise the photo waits until a
   * result comes back with code 4.
   */
  static void requestCameraStorage(ChatFragment fragment) {
    if (PermissionUtils.hasSelfPermissions(fragment.getActivity(),
        CAMERA_STORAGE_PERMISSIONS)) {
      fragment.takePhoto();
    } else {
      fragment.requestPermissions(
          CAMERA_STORAGE_PERMISSIONS,
          REQUEST_CAMERA_STORAGE
      );
    }
  }

  /**
   * Leads to pickImage once read access is held, both here and after a granted result.
   */
  static void requestReadStorage(ChatFragment fragment) {
    if (PermissionUtils.hasSelfPermissions(fragment.getActivity(),
        READ_STORAGE_PERMISSIONS)) {
      fragment.pickImage();
    } else {
      fragment.requestPermissions(
          READ_STORAGE_PERMISSIONS,
          REQUEST_READ_STORAGE
      );
    }
  }

  /**
   * Leads to chooseVideo once read access is held, both here and after a granted result.
   */
  static void requestReadImage(ChatFragment fragment) {
    if (PermissionUtils.hasSelfPermissions(fragment.getActivity(),
        READ_IMAGE_PERMISSIONS)) {
      fragment.chooseVideo();
    } else {
      fragment.requestPermissions(
          READ_IMAGE_PERMISSIONS,
          REQUEST_READ_IMAGE
      );
    }
  }

  /**
   * Leads to chooseLocation once write access is held, both here and after a granted result.
   */
  static void requestWriteStorage(ChatFragment fragment) {
    if (PermissionUtils.hasSelfPermissions(fragment.getActivity(),
        WRITE_STORAGE_PERMISSIONS)) {
      fragment.chooseLocation();
    } else {
      fragment.requestPermissions(
          WRITE_STORAGE_PERMISSIONS,
          REQUEST_WRITE_STORAGE
      );
    }
  }

  /**
   * Calls onReadStoragePermitted when access is already held, the same callback a granted result
   * triggers.
   */
  static void requestReadFile(ChatFragment fragment) {
    if (PermissionUtils.hasSelfPermissions(fragment.getActivity(),
        READ_FILE_PERMISSIONS)) {
      fragment.onReadStoragePermitted();
    } else {
      fragment.requestPermissions(
          READ_FILE_PERMISSIONS,
          REQUEST_READ_FILE
      );
    }
  }

  /**
   * Calls onRecordAudioPermitted at once if the permission is held; VoiceRecordTouchListener calls
   * this method when a press starts without record permission.
   */
  static void requestRecordAudio(ChatFragment fragment) {
    if (PermissionUtils.hasSelfPermissions(fragment.getActivity(),
        RECORD_AUDIO_PERMISSIONS)) {
      fragment.onRecordAudioPermitted();
    } else {
      fragment.requestPermissions(
          RECORD_AUDIO_PERMISSIONS,
          REQUEST_RECORD_AUDIO
      );
    }
  }

  /**
   * Dispatches a permission result by request code, and unknown codes do nothing. Each case runs
   * the action when every entry in grantResults is granted. After a denial, a false rationale flag
   * is reported as never-ask-again and a true one as plain denial. Below target SDK 23, a result
   * whose permissions are not actually held is treated as denied.
   */
  static void onChatPermissionResult(ChatFragment fragment, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CAMERA_STORAGE:
        // Permission request for camera; below target SDK 23 a missing permission counts as denied
        if (PermissionUtils.getTargetSdkVersion(fragment.getActivity()) >= 23
            || PermissionUtils
            .hasSelfPermissions(fragment.getActivity(),
                CAMERA_STORAGE_PERMISSIONS)) {
          // Both camera and storage must be granted; a partial grant counts as denial.
          if (PermissionUtils.verifyPermissions(grantResults)) {
            fragment.takePhoto();
          } else {
            if (!PermissionUtils
                .shouldShowRequestPermissionRationale(fragment.getActivity(),
                    CAMERA_STORAGE_PERMISSIONS)) {
              fragment.onCameraPermissionNeverAsk();
            } else {
              fragment.onCameraPermissionDenied();
            }
          }
        } else {
          fragment.onCameraPermissionDenied();
        }
        break;
      case REQUEST_READ_STORAGE:
        // Permission request for read storage
        if (PermissionUtils.getTargetSdkVersion(fragment.getActivity()) >= 23
            || PermissionUtils
            .hasSelfPermissions(fragment.getActivity(),
                READ_STORAGE_PERMISSIONS)
            ) {
          if (PermissionUtils.verifyPermissions(grantResults)) {
            fragment.pickImage();
          } else {
            if (!PermissionUtils
                .shouldShowRequestPermissionRationale(fragment.getActivity(),
                    READ_STORAGE_PERMISSIONS)
                ) {
              // The read-storage, read-image and read-file results share these two callbacks, so
              // the fragment cannot tell from them which action was refused.
              fragment.onReadStorageNeverAsk();
            } else {
              fragment.onReadStorageDenied();
            }
          }
        } else {
          fragment.onReadStorageDenied();
        }
        break;
      case REQUEST_READ_IMAGE:
        // Permission request for read storage
        if (PermissionUtils.getTargetSdkVersion(fragment.getActivity()) >= 23
            || PermissionUtils
            .hasSelfPermissions(fragment.getActivity(),
                READ_IMAGE_PERMISSIONS)
            ) {
          if (PermissionUtils.verifyPermissions(grantResults)) {
            fragment.chooseVideo();
          } else {
            if (!PermissionUtils
                .shouldShowRequestPermissionRationale(fragment.getActivity(),
                    READ_IMAGE_PERMISSIONS)
                ) {
              fragment.onReadStorageNeverAsk();
            } else {
              fragment.onReadStorageDenied();
            }
          }
        } else {
          fragment.onReadStorageDenied();
        }
        break;
      case REQUEST_WRITE_STORAGE:
        // Permission request for write storage
        if (PermissionUtils.getTargetSdkVersion(fragment.getActivity()) >= 23
            || PermissionUtils
            .hasSelfPermissions(fragment.getActivity(),
                WRITE_STORAGE_PERMISSIONS)
            ) {
          if (PermissionUtils.verifyPermissions(grantResults)) {
            // A granted write result resumes the location choice that requestWriteStorage started.
            fragment.chooseLocation();
          } else {
            if (!PermissionUtils
                .shouldShowRequestPermissionRationale(fragment.getActivity(),
                    WRITE_STORAGE_PERMISSIONS)
                ) {
              fragment.onWriteStorageNeverAsk();
            } else {
              fragment.onWriteStorageDenied();
            }
          }
        } else {
          fragment.onWriteStorageDenied();
        }
        break;
      case REQUEST_READ_FILE:
        // Permission request for read storage
        if (PermissionUtils.getTargetSdkVersion(fragment.getActivity()) >= 23
            || PermissionUtils
            .hasSelfPermissions(fragment.getActivity(),
                READ_FILE_PERMISSIONS)
            ) {
          if (PermissionUtils.verifyPermissions(grantResults)) {
            fragment.onReadStoragePermitted();
          } else {
            if (!PermissionUtils
                .shouldShowRequestPermissionRationale(fragment.getActivity(),
                    READ_FILE_PERMISSIONS)
                ) {
              fragment.onReadStorageNeverAsk();
            } else {
              fragment.onReadStorageDenied();
            }
          }
        } else {
          fragment.onReadStorageDenied();
        }
        break;
      case REQUEST_RECORD_AUDIO:
        // Permission request for record audio
        if (PermissionUtils.getTargetSdkVersion(fragment.getActivity())
            >= 23
            || PermissionUtils
            .hasSelfPermissions(fragment.getActivity(),
                RECORD_AUDIO_PERMISSIONS)
            ) {
          if (PermissionUtils.verifyPermissions(grantResults)) {
            // The press that triggered this request did not start recording; what follows a grant
            // is left to onRecordAudioPermitted.
            fragment.onRecordAudioPermitted();
          } else {
            if (!PermissionUtils
                .shouldShowRequestPermissionRationale(fragment.getActivity(),
                    RECORD_AUDIO_PERMISSIONS)
                ) {
              fragment.onRecordAudioNeverAsk();
            } else {
              fragment.onRecordAudioDenied();
            }
          }
        } else {
          fragment.onRecordAudioDenied();
        }
        break;
    }
  }
}
