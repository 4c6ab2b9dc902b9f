/*
 * Binds a payment view model to a detail screen. Observable detail data drives the cards, the
 * status title and colour, the amounts and the action button; an observable message fills the
 * pending text; and paymentId fills the label. Change callbacks in x set bits in dirtyFlags.
 * executeBindings takes and clears those bits under the object lock, then recomputes only the view
 * groups whose bits are set. invalidateAll, called at the end of construction, marks everything
 * dirty, so the first pass writes every view.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.z_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.PaymentDetailModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.payment2.AppUtils;
import strings.StringConcat;
import viewmodel.PaymentViewModel;

public final class PaymentDetailBinding extends BasePosProductBinding {
    /**
     * Maps view resource ids to slots 15 to 22 of the 23-entry bindings array that the public
     * constructor builds from root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    // 0x1: detail data changed, 0x2: message changed, 0x8: everything invalid
    public long dirtyFlags = -1L;
    public final TextView statusText;
    public final TextView messageText;

    static {
        VIEW_ID_MAP.put(R.id.include7, 15);
        VIEW_ID_MAP.put(R.id.include8, 16);
        VIEW_ID_MAP.put(R.id.label_id, 17);
        VIEW_ID_MAP.put(R.id.label_produk, 18);
        VIEW_ID_MAP.put(R.id.label_tujuan, 19);
        VIEW_ID_MAP.put(R.id.label_sn, 20);
        VIEW_ID_MAP.put(R.id.divider, 21);
        VIEW_ID_MAP.put(R.id.label_harga, 22);
    }

    public PaymentDetailBinding(View root) {
        this(root, androidx.databinding.h_2.w(root, 23, null, VIEW_ID_MAP));
    }

    /**
     * Slots 0 to 14 are cast to the superclass views plus statusText and messageText. The casts
     * rely on the layout putting those exact view types at those indices; a mismatch throws
     * ClassCastException at construction.
     */
    private PaymentDetailBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[14], (MaterialCardView) bindings[8],
                (MaterialCardView) bindings[4], (FrameLayout) bindings[7], (View) bindings[16],
                (TextView) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[2],
                (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[12], (TextView) bindings[11]);
        actionButton.setTag(null);
        detailCard.setTag(null);
        resultCard.setTag(null);
        pendingLayout.setTag(null);
        pendingText.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        statusText = (TextView) bindings[5];
        statusText.setTag(null);
        messageText = (TextView) bindings[6];
        messageText.setTag(null);
        rootLayout.setTag(null);
        pendingMessageText.setTag(null);
        totalText.setTag(null);
        labelText.setTag(null);
        produkText.setTag(null);
        adminText.setTag(null);
        amountText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must come last, because it marks every binding dirty and requests a rebind, and that
        // pass reads the fields assigned above.
        invalidateAll();
    }

    /**
     * Only fieldId 0 counts here: it sets bit 0x2, so the next pass rewrites the pending message
     * text; any other id returns false and marks nothing.
     */
    public final boolean onChangeViewModelMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Reading and clearing the flags in one locked step means a change reported while views
        // are being written sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        PaymentViewModel viewModel = this.viewModel;
        int admin = 0;
        PaymentDetailModel detail;
        int detailMissing;
        boolean isPending;
        boolean isSukses;
        boolean isTopup;
        String totalString;
        String statusTitle;
        int statusColor;
        int pendingVisibility;
        boolean notPending;
        int emptyVisibility;
        String label;
        int detailVisibility;
        String message;
        String adminString;
        String amountString;
        // 0xf covers every input bit; when none is set, all values stay at their defaults and no
        // view is touched.
        if ((0xfL & dirty) != 0L) {
            // 0xd is the detail bit 0x1 plus 0x4 and full invalidation 0x8, so detail is re-read
            // when it changed or when everything did.
            long detailDirty = dirty & 0xdL;
            if (detailDirty != 0L) {
                z_2 detailData;
                if (viewModel != null) {
                    detailData = viewModel.detail;
                } else {
                    detailData = null;
                }
                // Index 0 here is the same localFieldId that x maps to dirty bit 0x1.
                B(0, detailData);
                if (detailData != null) {
                    detail = (PaymentDetailModel) detailData.d();
                } else {
                    detail = null;
                }
                int amount;
                String status;
                int total;
                String jenis;
                // With no detail, every number falls back to 0 and status and jenis to null, so
                // later steps treat it as a failed, non-topup, non-pending payment.
                if (detail != null) {
                    admin = detail.getAdmin();
                    amount = detail.getAmount();
                    status = detail.getStatus();
                    total = detail.getTotal();
                    jenis = detail.getJenis();
                } else {
                    status = null;
                    jenis = null;
                    amount = 0;
                    total = 0;
                }
                int hasDetail;
                if (detail != null) {
                    hasDetail = 1;
                } else {
                    hasDetail = 0;
                }
                if (detail == null) {
                    detailMissing = 1;
                } else {
                    detailMissing = 0;
                }
                if (detailDirty != 0L) {
                    dirty |= hasDetail != 0 ? 32768L : 16384L;
                }
                if ((dirty & 0xdL) != 0L) {
                    long flags;
                    long extraFlag;
                    // The high bits added here and below record which branch each condition took.
                    // Later steps test 0x100, 0x400, 0x1000 and 0x2000 to decide whether the
                    // product name, the pending result visibility and the message are taken from
                    // detail.
                    if (detailMissing != 0) {
                        flags = dirty | 0x20L | 0x800L;
                        extraFlag = 8388608L;
                    } else {
                        flags = dirty | 0x10L | 0x400L;
                        extraFlag = 4194304L;
                    }
                    dirty = flags | extraFlag;
                }
                String adminValue = String.valueOf(admin);
                String amountValue = String.valueOf(amount);
                String totalValue = String.valueOf(total);
                // 8 is View.GONE and 0 is View.VISIBLE: the empty-state view shows only without
                // detail, and the detail card only with it.
                emptyVisibility = hasDetail != 0 ? 8 : 0;
                detailVisibility = detailMissing != 0 ? 8 : 0;
                // Status must match exact lowercase strings; any other value, such as "Sukses",
                // counts as neither pending nor successful and gets the failure title and red
                // colour.
                if (status != null) {
                    isPending = status.equals("pending");
                    isSukses = status.equals("sukses");
                } else {
                    isPending = false;
                    isSukses = false;
                }
                if ((0x400L & dirty) != 0L) {
                    dirty |= isPending ? 128L : 64L;
                }
                if ((dirty & 0xdL) != 0L) {
                    long flags;
                    long extraFlag;
                    if (isSukses) {
                        flags = dirty | 0x2000L | 0x20000L;
                        extraFlag = 524288L;
                    } else {
                        flags = dirty | 0x1000L | 0x10000L;
                        extraFlag = 262144L;
                    }
                    dirty = flags | extraFlag;
                }
                if (jenis != null) {
                    isTopup = jenis.equals("0");
                } else {
                    isTopup = false;
                }
                if ((dirty & 0xdL) != 0L) {
                    dirty |= isTopup ? 512L : 256L;
                }
                adminString = AppUtils.formatRupiahString(this.l.getContext(), adminValue);
                amountString = AppUtils.formatRupiahString(this.l.getContext(), amountValue);
                totalString = AppUtils.formatRupiahString(this.l.getContext(), totalValue);
                notPending = !isPending;
                // Every non-success status, pending included, gets the failure title; a pending
                // payment is told apart only by the pending views and the action button.
                statusTitle = isSukses ? "Pembayaran Berhasil" : "Pembayaran Gagal";
                Context context;
                int colorRes;
                if (isSukses) {
                    context = statusText.getContext();
                    colorRes = R.color.greenbackground;
                } else {
                    context = statusText.getContext();
                    colorRes = R.color.redbackground;
                }
                statusColor = context.getColor(colorRes);
                if ((dirty & 0xdL) != 0L) {
                    dirty |= notPending ? 33554432L : 16777216L;
                }
                if (notPending) {
                    pendingVisibility = 8;
                } else {
                    pendingVisibility = 0;
                }
            } else {
                statusColor = 0;
                pendingVisibility = 0;
                adminString = null;
                isPending = false;
                isSukses = false;
                detail = null;
                isTopup = false;
                amountString = null;
                totalString = null;
                notPending = false;
                emptyVisibility = 0;
                detailVisibility = 0;
                statusTitle = null;
                detailMissing = 0;
            }
            // paymentId is read directly rather than observed, so the label refreshes only on bits
            // 0x4 or 0x8.
            label = (dirty & 0xcL) != 0L && viewModel != null ? viewModel.paymentId : null;
            if ((dirty & 0xeL) != 0L) {
                z_2 messageData;
                if (viewModel != null) {
                    messageData = viewModel.message;
                } else {
                    messageData = null;
                }
                // Index 1 is the localFieldId that x routes to onChangeViewModelMessage.
                B(1, messageData);
                if (messageData != null) {
                    message = (String) messageData.d();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
        } else {
            message = null;
            statusTitle = null;
            detailVisibility = 0;
            statusColor = 0;
            pendingVisibility = 0;
            adminString = null;
            isPending = false;
            isSukses = false;
            detail = null;
            isTopup = false;
            amountString = null;
            totalString = null;
            notPending = false;
            emptyVisibility = 0;
            label = null;
            detailMissing = 0;
        }
        long visibilityDirty = dirty & 0xdL;
        int actionVisibility;
        // 4 is View.INVISIBLE, so the button keeps its space. It shows only when detail exists and
        // the status is exactly "pending"; for example, "sukses" gives notPending true and
        // therefore 4.
        if (visibilityDirty != 0L) {
            if (detailMissing != 0) {
                notPending = true;
            }
            if (visibilityDirty != 0L) {
                dirty |= notPending ? 2097152L : 1048576L;
            }
            if (notPending) {
                actionVisibility = 4;
            } else {
                actionVisibility = 0;
            }
        } else {
            actionVisibility = 0;
        }
        // The product name comes from detail only when bit 0x100 says jenis is not "0"; for a
        // topup it stays null here and becomes "Topup" below.
        String produkName = (dirty & 0x100L) != 0L && detail != null ? detail.getNamaproduk() : null;
        // Hides the result card while pending; bit 0x400 is set only when detail exists.
        int pendingResultVisibility = (dirty & 0x400L) != 0L && isPending ? 8 : 0;
        // 0x3000 covers both success-branch bits, so pesan is fetched whenever detail was
        // processed.
        String pesan = (dirty & 0x3000L) != 0L && detail != null ? detail.getPesan() : null;
        String pesanWithTime;
        // The date-and-time prefix is built only on success; for any other status the message text
        // keeps pesan unchanged.
        if ((dirty & 0x2000L) != 0L) {
            String tanggal;
            String jam;
            if (detail != null) {
                tanggal = detail.getTanggal();
                jam = detail.getJam();
            } else {
                jam = null;
                tanggal = null;
            }
            // "<tanggal> <jam>\n<pesan>"
            pesanWithTime = StringConcat.concat(StringConcat.concat(StringConcat.concat(StringConcat.concat(tanggal, " "), jam), "\n"), pesan);
        } else {
            pesanWithTime = null;
        }
        long bindDirty = dirty & 0xdL;
        int resultVisibility;
        if (bindDirty != 0L) {
            if (isTopup) {
                produkName = "Topup";
            }
            // Missing detail hides the result card outright; otherwise it is hidden only while
            // pending. For example, "sukses" with detail gives 0, so the card shows with the dated
            // message.
            resultVisibility = detailMissing != 0 ? 8 : pendingResultVisibility;
            if (isSukses) {
                pesan = pesanWithTime;
            }
        } else {
            pesan = null;
            produkName = null;
            resultVisibility = 0;
        }
        // All detail-driven views are written together, so any detail change refreshes every one
        // of them.
        if (bindDirty != 0L) {
            actionButton.setVisibility(actionVisibility);
            detailCard.setVisibility(detailVisibility);
            resultCard.setVisibility(resultVisibility);
            pendingLayout.setVisibility(pendingVisibility);
            emptyStateView.setVisibility(emptyVisibility);
            pendingText.setVisibility(pendingVisibility);
            statusText.setTextColor(statusColor);
            ViewUtils.setText(statusText, statusTitle);
            ViewUtils.setText(messageText, pesan);
            pendingMessageText.setVisibility(pendingVisibility);
            ViewUtils.setText(totalText, totalString);
            ViewUtils.setText(produkText, produkName);
            ViewUtils.setText(adminText, adminString);
            ViewUtils.setText(amountText, amountString);
        }
        // pendingMessageText takes its visibility from detail but its text from the message data,
        // so the two update on different bits.
        if ((0xeL & dirty) != 0L) {
            ViewUtils.setText(pendingMessageText, message);
        }
        if ((dirty & 0xcL) != 0L) {
            ViewUtils.setText(labelText, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelMessage(fieldId);
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
