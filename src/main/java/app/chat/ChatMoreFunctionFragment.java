/*
 * Shows a grid of extra chat actions (take photo, pick image, location, voice call) inside the
 * chat screen and forwards a tapped item to its parent ChatFragment. Arguments are read in
 * onCreate, the grid is filled once the view exists, and FunctionClickListener calls
 * handleFunction with the tapped position. The three media actions go through ChatPermissions
 * first, so the parent runs them only once permission is held or granted. The call action instead
 * checks the chat server connection.
 */
package app.chat;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import android.support.annotation.Nullable;
import com.easemob.chat.EMChatManager;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.ui.views.CustomToast;
import app.im.ui.FunctionAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChatMoreFunctionFragment extends BaseFragment {

    public static final String EXTRA_FRIEND_LOGIN_NAME = "EXTRA_FRIEND_LOGIN_NAME";

    private static class GridHolder {
        GridView grid;
    }

    /**
     * Function ids equal grid positions, so their order must match the order in which items are
     * added in populateFunctions.
     */
    private static final int FUNCTION_TAKE_PHOTO = 0;
    private static final int FUNCTION_IMAGE = FUNCTION_TAKE_PHOTO + 1;
    private static final int FUNCTION_LOCATION = FUNCTION_IMAGE + 1;
    private static final int FUNCTION_VOICE_CALL = FUNCTION_LOCATION + 1;

    private GridHolder gridHolder = new GridHolder();
    private String friendLoginName = null;
    private FunctionAdapter adapter;
    /**
     * Set in onCreate from the parent fragment; a parent of any other type makes the cast throw.
     */
    private ChatFragment chatFragment = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        chatFragment = (ChatFragment) getParentFragment();
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // Keeps the current value (null) when the key is absent.
            friendLoginName = args.getString(EXTRA_FRIEND_LOGIN_NAME, friendLoginName);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.im_fragment_chat_more_function, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindGrid();
        populateFunctions();
    }

    private void bindGrid() {
        gridHolder.grid = (GridView) findViewById(R.id.function_grid);
    }

    private void populateFunctions() {
        List<Pair<String, Integer>> functions = new ArrayList<>();
        functions.add(new Pair<>(getString(R.string.im_chat_function_take_photo), R.drawable.im_chat_function_take_photo));
        functions.add(new Pair<>(getString(R.string.im_chat_function_image), R.drawable.im_chat_function_image));
        functions.add(new Pair<>(getString(R.string.im_chat_function_location), R.drawable.im_chat_function_location));
        functions.add(new Pair<>(getString(R.string.im_chat_function_voice_call), R.drawable.im_chat_function_voice_call));
        adapter = new FunctionAdapter(functions);
        gridHolder.grid.setAdapter(adapter);
        adapter.setListener(new FunctionClickListener(this));
    }

    /**
     * Maps a grid position to its action and ignores positions outside the four ids. Location is
     * gated on write-storage permission, which then leads the parent to chooseLocation.
     */
    void handleFunction(int function) {
        switch (function) {
            case FUNCTION_TAKE_PHOTO: {
                ChatPermissions.requestCameraStorage(chatFragment);
                break;
            }
            case FUNCTION_IMAGE: {
                ChatPermissions.requestReadStorage(chatFragment);
                break;
            }
            case FUNCTION_LOCATION: {
                ChatPermissions.requestWriteStorage(chatFragment);
                break;
            }
            case FUNCTION_VOICE_CALL: {
                // A voice call needs a live connection; when disconnected, the user is told and
                // nothing starts.
                if (!EMChatManager.getInstance().isConnected()) {
                    CustomToast.makeTextFromRes(
                            getActivity(), R.string.im_toast_not_connect_to_server_yet, Toast.LENGTH_LONG
                    ).show();
                } else {
                    chatFragment.startVoiceCall();
                }
                break;
            }
            default:
                break;
        }
    }
}
