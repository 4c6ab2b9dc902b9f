/*
 * Runs one deferred job chosen by the integer taskId given at construction, against a target
 * object and a payload. Ids 0 to 8 cast the target to a specific callback, fragment holder or
 * messaging service and push the payload (a response model or list) into an adapter, dialog or
 * popup. Id 9 sends frames for a socket session. Any other id runs the websocket write loop on the
 * current thread until it is interrupted or hits an I/O error. Most cases cast target and payload
 * without a guard, so a pairing that does not match the id throws ClassCastException.
 */
package app.transaksi;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DialogResultCallback;

import api.request.WebSocketClient;
import app.adapters.MenuPagerAdapter;
import app.adapters.MultiViewAdapter;
import app.adapters.ProdukAdapter;
import app.callback2.ActionDispatcher;
import app.databinding.PagerListBinding;
import app.dialog.DialogTask;
import app.dialog.FilterTextWatcher;
import app.dialog.MultiActionClickListener;
import app.dialog.OperatorPickerCallback;
import app.history.ResponseHandler;
import app.notification.NotificationData;
import app.socket.SocketFrame;
import app.socket.SocketSession;
import dialog.AlertDialogBuilder;
import androidx.collection.ArrayMap;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.models.common.App;
import com.m23.ririnpulsapayment.models.objects.KolektifListModel;
import com.m23.ririnpulsapayment.models.responses.KolektifNomorResponse;
import com.m23.ririnpulsapayment.models.responses.OmniProdukResponse;
import com.m23.ririnpulsapayment.models.responses.OperatorsResponse;
import com.m23.ririnpulsapayment.network.FirebaseCloudMessagingService;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;

import javax.net.ssl.SSLException;

public final class BackgroundTask implements Runnable {

  /**
   * Object the chosen case casts and acts on; its type is fixed by taskId, for example
   * OperatorPickerCallback for 8 or WebSocketClient for the default branch.
   */
  public final Object target;
  /**
   * Data handed to the case, such as a response model or an ArrayList; for id 9 it is the scratch
   * frame list made by the socket constructor.
   */
  public final Object payload;
  /**
   * Picks the branch in run; any id outside 0 to 9 falls through to the websocket write loop.
   */
  public final int taskId;

  public BackgroundTask(Object callback, int taskId, Object objects) {

    this.taskId = taskId;
    this.target = callback;
    this.payload = objects;
  }

  /**
   * Builds the frame-sending task (id 9) for a session, with a new empty list that run clears
   * before and after each use.
   */
  public BackgroundTask(SocketSession socketSession) {

    this.taskId = 9;
    target = socketSession;
    payload = new ArrayList<>();
  }

  @Override
  public final void run() {
    switch (taskId) {

      case 8: {

        OperatorPickerCallback pickerCallback = (OperatorPickerCallback) target;
        OperatorsResponse operatorsResponse = (OperatorsResponse) payload;
        // The picker adapter gets the new operator list first and is refreshed second, so the
        // redraw shows the new items.
        pickerCallback.presenter.adapter.setItems(operatorsResponse.operatorList);
        pickerCallback.presenter.adapter.refresh();
        break;

      }
      case 7: {

        DialogResultCallback dialogView1 = (DialogResultCallback) target;
        // The dialog builder is reached through the callback's m field and the DialogTask it
        // holds; its content, extraView and primaryView are cast to adapter, text layout and
        // RecyclerView below.
        AlertDialogBuilder modal1 = ((AlertDialogBuilder) ((DialogTask) dialogView1.m).target);
        KolektifNomorResponse response = (KolektifNomorResponse) payload;
        ((MultiViewAdapter) modal1.content).setItems(response.kolektifNomorList);
        modal1.data = response.kolektifNomorList;
        // The filter field appears only when more than five numbers came back: six entries shows
        // it and adds a FilterTextWatcher in mode 1, while five or fewer hides it.
        if (((ArrayList) modal1.data).size() > 5) {
          ((TextInputLayout) modal1.extraView).setVisibility(View.VISIBLE);
          ((TextInputLayout) ((AlertDialogBuilder) ((DialogTask) dialogView1.m).target).extraView).getEditText().addTextChangedListener(new FilterTextWatcher(1, (AlertDialogBuilder) ((DialogTask) dialogView1.m).target));
        } else {
          ((TextInputLayout) modal1.extraView).setVisibility(View.GONE);
        }
        ((RecyclerView) modal1.primaryView).getRecycledViewPool().clear();
        ((MultiViewAdapter) modal1.content).d();
        break;

      }
      case 6: {

        DialogResultCallback dialogView = (DialogResultCallback) target;
        // Unlike case 7, the DialogTask sits in the payload of a MultiActionClickListener rather
        // than directly in m.
        AlertDialogBuilder modal = ((AlertDialogBuilder) ((DialogTask) ((MultiActionClickListener) dialogView.m).payload).target);
        // The list becomes the dialog's data first, because the count update and the adapter below
        // both read modal.data.
        modal.data = (ArrayList) payload;
        ((ResponseHandler) modal.attachment).updateCount((KolektifListModel) modal.model, (ArrayList) modal.data);
        ((MultiViewAdapter) modal.content).setItems((ArrayList) modal.data);
        ((RecyclerView) modal.primaryView).getRecycledViewPool().clear();
        ((MultiViewAdapter) modal.content).d();
        break;

      }
      case 5: {

        DialogResultCallback dialogView2 = (DialogResultCallback) target;
        // Same steps as case 4, except the DialogTask is found as the host of an ActionDispatcher.
        DialogTask modal2 = ((DialogTask) ((ActionDispatcher) dialogView2.m).host);
        ((com.bumptech.glide.SheetState) modal2.target).f = (ArrayList) payload;
        ((SessionCallback) ((com.bumptech.glide.SheetState) modal2.target).d).onOperatorsLoaded((ArrayList) ((com.bumptech.glide.SheetState) modal2.target).f);
        ((MultiViewAdapter) ((com.bumptech.glide.SheetState) ((DialogTask) ((ActionDispatcher) dialogView2.m).host).target).e).setItems((ArrayList) ((com.bumptech.glide.SheetState) ((DialogTask) ((ActionDispatcher) dialogView2.m).host).target).f);
        ((MultiViewAdapter) ((com.bumptech.glide.SheetState) ((DialogTask) ((ActionDispatcher) dialogView2.m).host).target).e).d();
        break;

      }
      case 4: {

        // Stores the list in the sheet state's f field, hands it to the SessionCallback at d,
        // which saves it on its fragment and starts a product load, then fills the adapter at e.
        DialogResultCallback dialogView2 = (DialogResultCallback) target;
        DialogTask modal2 = ((DialogTask) ((MultiActionClickListener) dialogView2.m).payload);
        ((com.bumptech.glide.SheetState) modal2.target).f = (ArrayList) payload;
        ((SessionCallback) ((com.bumptech.glide.SheetState) modal2.target).d).onOperatorsLoaded((ArrayList) ((com.bumptech.glide.SheetState) modal2.target).f);
        ((MultiViewAdapter) ((com.bumptech.glide.SheetState) ((DialogTask) ((MultiActionClickListener) dialogView2.m).payload).target).e).setItems((ArrayList) ((com.bumptech.glide.SheetState) ((DialogTask) ((MultiActionClickListener) dialogView2.m).payload).target).f);
        ((MultiViewAdapter) ((com.bumptech.glide.SheetState) ((DialogTask) ((MultiActionClickListener) dialogView2.m).payload).target).e).d();
        break;

      }
      case 3: {
        FirebaseCloudMessagingService fMService = ((FirebaseCloudMessagingService) target);
        // The popup uses whichever activity the App object records at the moment this task runs.
        Activity currentActivity = ((App) fMService.getApplicationContext()).currentActivity;
        NotificationData msg2 = (NotificationData) payload;
        // Keys missing from the message data map give null rather than throwing.
        String imgUrl1 = (String) ((ArrayMap) msg2.getData()).getOrDefault("imgurl", null);
        String title1 = (String) ((ArrayMap) msg2.getData()).getOrDefault("title", null);
        String body1 = (String) ((ArrayMap) msg2.getData()).getOrDefault("body", null);

        // The PopupState is built with the activity and the three strings; no reference to it is
        // kept.
        new android.support.v4.media.PopupState(currentActivity, imgUrl1, title1, body1);

        break;

      }
      case 2: {

        ResponseCallback produkCallback2 = (ResponseCallback) target;
        // Unlike case 1, the adapter belongs to a PilihHvcProdukFragment reached through a
        // ResponseCallback.
        ProdukAdapter adapter2 = ((PilihHvcProdukFragment) ((ResponseCallback) target).target).produkAdapter;
        ArrayList msg1 = (ArrayList) payload;
        // After the items are replaced, e is called with 0 and the new size, for example (0, 12)
        // for twelve products.
        adapter2.updateItems(msg1);
        ((PilihHvcProdukFragment) ((ResponseCallback) target).target).produkAdapter.e(0, msg1.size());
        break;

      }
      case 1: {

        ResponseHandler produkCallback1 = (ResponseHandler) target;
        // Here the adapter belongs to a SidompulProductFragment reached through a
        // ResponseHandler's owner.
        ProdukAdapter adapter1 = ((SidompulProductFragment) ((ResponseHandler) target).owner).adapter;
        ArrayList msg = (ArrayList) payload;
        adapter1.updateItems(msg);
        ((SidompulProductFragment) ((ResponseHandler) target).owner).adapter.e(0, msg.size());
        break;

      }
      case 0: {

        // The whole case is in a try that swallows any exception, so a failed cast or call leaves
        // the remaining steps undone without an error.
        try {
          ActionDispatcher produkCallback = (ActionDispatcher) target;
          ((PagerListBinding) produkCallback.payload).m();
          ((PagerListBinding) produkCallback.payload).u();
          ((PagerListBinding) produkCallback.payload).s();
          OmniProdukResponse msg3 = (OmniProdukResponse) payload;

          ((OmniProdukFragment) produkCallback.host).adapter = new MenuPagerAdapter(((OmniProdukFragment) produkCallback.host).n(), msg3.omniProdukList, ((OmniProdukFragment) produkCallback.host).menu, 0);
          ((OmniProdukFragment) produkCallback.host).viewPager.setAdapter(((OmniProdukFragment) produkCallback.host).adapter);
          // Three or more product groups make the tab strip scrollable; two or fewer keep its
          // default mode.
          if (msg3.omniProdukList.size() > 2) ((OmniProdukFragment) produkCallback.host).tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
          ((OmniProdukFragment) produkCallback.host).tabLayout.setupWithViewPager(((OmniProdukFragment) produkCallback.host).viewPager);
        } catch (Exception ignored) {
        }
        break;
      }
      case 9: {

        SocketSession socketSession = (SocketSession) target;
        ArrayList<SocketFrame> frameBuffer = (ArrayList<SocketFrame>) payload;
        // Cleared first so frames left from an earlier run are not sent again.
        frameBuffer.clear();
        try {
          // The client's outgoing member is added as the single entry of the buffer.
          frameBuffer.addAll(Collections.singletonList(((WebSocketClient) socketSession).outgoing));
          long currentTime;
          // lastNanos is read under the session lock; the time passed on is now minus 1.5 times
          // that value, e.g. now 10,000 and lastNanos 2,000 gives 7,000.
          synchronized (socketSession.lock) {
            currentTime = (long) ((double) System.nanoTime() - socketSession.lastNanos * 1.5);
          }
          for (SocketFrame frame : frameBuffer) {
            SocketSession.sendFrame(socketSession, frame, currentTime);
          }
        } catch (Exception ignored) {
        }
        // Cleared again so the reused list holds no frame references between runs.
        frameBuffer.clear();
        break;
      }
      default:
        // The current thread is renamed with its id before the loop starts.
        WebSocketClient wsClient = (WebSocketClient) target;
        Thread.currentThread().setName("WebSocketWriteThread-" + Thread.currentThread().getId());
        try {
          writeLoop();
        } catch (IOException e) {
          // Only an SSLException marks the client as failed; any IOException shuts down the
          // outgoing queue.
          if (e instanceof SSLException) wsClient.fail();
          wsClient.outgoing.shutdown();
        } finally {
          try {
            // Runs on every exit: the socket is closed if present, a close error marks the client
            // failed, and the client's writeThread reference is cleared.
            if (((WebSocketClient) target).socket != null) ((WebSocketClient) target).socket.close();
          } catch (IOException ignored) {
            ((WebSocketClient) target).fail();
          }
          wsClient.writeThread = null;
        }
    }
  }

  /**
   * Takes buffers from the outgoing queue one at a time, blocking while it is empty, and writes
   * each one's backing array from 0 up to its limit, flushing after each.
   */
  public final void writeLoop() throws IOException {
    WebSocketClient target = (WebSocketClient) this.target;
    try {
      while (!Thread.interrupted()) {
        ByteBuffer buffer = (ByteBuffer) target.outgoing.queue.take();
        target.out.write(buffer.array(), 0, buffer.limit());
        target.out.flush();
      }
    } catch (InterruptedException e) {
      // Flush whatever is still queued before giving up
      for (ByteBuffer buffer : (LinkedBlockingQueue<ByteBuffer>) target.outgoing.queue) {
        // Iterating the queue does not remove the buffers, and writing from 0 to the limit ignores
        // the buffer position, e.g. limit 120 sends array bytes 0 to 119.
        target.out.write(buffer.array(), 0, buffer.limit());
        target.out.flush();
      }

      // Sets the interrupt flag again, since take cleared it when it threw, so code further up
      // still sees the thread as interrupted.
      Thread.currentThread().interrupt();
    }
  }
}
