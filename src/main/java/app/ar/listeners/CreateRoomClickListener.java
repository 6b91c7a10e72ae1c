/*
 * Reads the join mode from the toggle label and the room id from the input, then asks the activity
 * to join with an empty second argument.
 */
package app.ar.listeners;

import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

/**
 * 创建房间点击事件监听器
 * 处理创建房间或加入房间的操作
 */
public class CreateRoomClickListener implements View.OnClickListener {
    public final U3DDActivity activity;
    
    public CreateRoomClickListener(U3DDActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        // The type is 1 when the label equals the create-room text and 2 for any other label.
        int joinType = activity.toggleJoinType.getText().equals("创建房间") ? 1 : 2;
        String roomId = activity.roomIdInput.getText().toString();
        activity.joinRoom(roomId, "", joinType);
    }
}
