/*
 * Keeps the cart's selection state and per-store activities in memory, and turns user toggles into
 * view updates and server calls. carts holds the stores with their goods, while two maps key
 * activity data by store id. Each toggle, quantity change or deletion sets activityDirty and calls
 * loadActivities for the affected store. Its StoreMjsCallback answer goes to setActivities, which
 * re-flags canUse, re-sorts, and redraws count and total. carts stays null until CartListCallback
 * stores a non-empty list, and most methods index it directly, so they must not run before that.
 */
package app.shop;

import android.text.TextUtils;
import android.util.SparseIntArray;

import com.hk.seldeno.entity.CartListEntity.DataBean;
import com.hk.seldeno.entity.CartListEntity.DataBean.CartListBean;
import com.hk.seldeno.entity.MjsActivity;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import app.api2.MallStoreMjsCallback;

import callback.BaseCallback;

import app.mvp.view.CartView;

public class CartPresenter implements app.events.MjsView {

  CartView view;
  /**
   * Stores in display order; the group positions passed to the toggles index into this list, and
   * DeleteCartItemCallback removes entries from it.
   */
  List<DataBean> carts;
  MallStoreMjsCallback api;

  /**
   * Store id to the activities the server returned for that store's selected goods, or null when
   * there were none; written in setActivities.
   */
  Map<String, List<MjsActivity>> storeActivities = new HashMap<String, List<MjsActivity>>();
  /**
   * Store id to the activity whose mj_money calculateTotal deducts; a null value means no
   * deduction. setActivities preselects the first returned activity and selectActivity replaces
   * it.
   */
  Map<String, MjsActivity> selectedActivities = new HashMap<String, MjsActivity>();
  /**
   * Alternates on each toggleSelectAllView: when true the view is refreshed, when false it leaves
   * edit mode.
   */
  boolean selectAllFlag = true;
  /**
   * Whether every store has isSelectAll set; pushed to the view through setSelectAll.
   */
  boolean allSelected = false;
  /**
   * False right after a cart load, so getActivity shows each store's first server-sent activity;
   * any selection, quantity or deletion change sets it true.
   */
  boolean activityDirty = false;

  public CartPresenter(CartView view, MallStoreMjsCallback api) {
    this.view = view;
    this.api = api;
  }

  /**
   * Reloads the whole cart; the view serves as both the message view and the lifecycle view of the
   * callback.
   */
  @Override
  public void loadMjsStore() {
    api.loadMjsStore(new CartListCallback(this, view, view));
  }


  @Override
  public void toggleSelectAllView() {

    if (selectAllFlag) {
      view.refresh();
    } else {
      view.exitEditMode();
    }

    selectAllFlag = !selectAllFlag;
  }

  /**
   * Flips the store flag and forces all its goods to match, then recomputes global select-all,
   * redraws the totals and refetches this store's activities.
   */
  @Override
  public void toggleStore(int gourpPosition) {
    DataBean entity = carts.get(gourpPosition);
    entity.isSelectAll = !entity.isSelectAll;

    for (CartListBean cartListBean : entity.cart_list) {
      cartListBean.isSelect = entity.isSelectAll;
    }

    allSelected = isAllSelected();
    view.showItemError(countSelected(), calculateTotal());
    view.setSelectAll(allSelected);
    view.showEmpty();
    activityDirty = true;
    loadActivities(entity.store_id);
  }

  /**
   * Sums the selected goods per store, subtracts that store's selected mj_money, and floors each
   * store at zero before adding. Example: selected lines of 30.00 and 15.50 with mj_money 50 give
   * 45.50 - 50 = -4.50, so that store contributes 0.
   */
  final String calculateTotal() {
    float total = 0;
    for (int i = 0; i < carts.size(); i++) {
      DataBean store = carts.get(i);
      float price = 0;
      for (CartListBean goods : store.cart_list) {
        // Unparseable item totals count as 0, matching getStoreTotal.
        price = goods.isSelect ? price + ImageUtils.toFloat(goods.total_price, 0.0F) : price;
      }
      MjsActivity activity = getSelectedActivity(store.store_id);
      if (activity != null) {
        price -= activity.mj_money;
        if (price < 0) {
          price = 0;
        }
      }
      total += price;
    }
    return StringUtils.toPriceString(total);
  }

  /**
   * Counts units, not lines: two selected lines with goods_num 3 and 1 give 4.
   */
  final int countSelected() {
    int count = 0;
    for (int i = 0; i < carts.size(); i++) {
      DataBean store = carts.get(i);
      for (CartListBean goods : store.cart_list) {
        count = goods.isSelect ? count + goods.goods_num : count;
      }
    }
    return count;
  }

  /**
   * Flips one line, then brings the store flag and the global select-all flag back in step with
   * the item flags.
   */
  @Override
  public void toggleGoods(int groupPosition, int childPosition) {

    DataBean store = carts.get(groupPosition);
    store.cart_list.get(childPosition).isSelect = !store.cart_list.get(childPosition).isSelect;

    // A fully selected store can only lose a selection here, so the store and global flags are
    // cleared without a scan.
    if (store.isSelectAll) {
      store.isSelectAll = false;
      allSelected = false;
      view.setSelectAll(allSelected);
    } else {
      // Otherwise the store is rescanned; the global flag is recomputed only when this store
      // became fully selected, because a store that stays partial cannot turn global select-all
      // on.
      store.isSelectAll = isStoreAllSelected(groupPosition);
      if (store.isSelectAll) {
        allSelected = isAllSelected();
        view.setSelectAll(allSelected);
      }
    }

    view.showItemError(countSelected(), calculateTotal());
    view.showEmpty();
    activityDirty = true;
    loadActivities(store.store_id);
  }


  /**
   * Applies the flipped flag to every store and item, and sends one activity request per store.
   */
  @Override
  public void toggleSelectAll() {
    activityDirty = true;
    allSelected = !allSelected;
    for (int i = 0; i < carts.size(); i++) {
      DataBean entity = carts.get(i);
      entity.isSelectAll = allSelected;

      for (CartListBean cartListBean : entity.cart_list) {
        cartListBean.isSelect = allSelected;
      }
      loadActivities(entity.store_id);
    }
    view.showItemError(countSelected(), calculateTotal());
    view.setSelectAll(allSelected);
    view.showEmpty();
  }

  /**
   * Unlike countSelected, this counts every unit in the store whether selected or not.
   */
  @Override
  public int getStoreGoodsCount(int groupPosition) {
    DataBean entity = carts.get(groupPosition);
    int count = 0;
    for (CartListBean cartListBean : entity.cart_list) {
      count += cartListBean.goods_num;
    }
    return count;
  }

  /**
   * Sums all lines of the store, selected or not, with no activity deduction.
   */
  @Override
  public String getStoreTotal(int groupPosition) {
    DataBean entity = carts.get(groupPosition);
    float total = 0;
    for (CartListBean cartListBean : entity.cart_list) {
      total += ImageUtils.toFloat(cartListBean.total_price, 0.0F);
    }
    return StringUtils.toPriceString(total);
  }

  /**
   * Only the new quantity is sent. goods_num changes when UpdateCartNumCallback handles the
   * answer, which may cap it at stock.
   */
  @Override
  public void increaseQuantity(final int groupPosition, final int childPosition) {
    String storeId = carts.get(groupPosition).store_id;
    final CartListBean goods = carts.get(groupPosition).cart_list.get(childPosition);

    int quantity = goods.goods_num + 1;

    api.setSize(goods.cart_id, quantity, buildUpdateCallback(storeId, goods, quantity));
  }

  @Override
  public void decreaseQuantity(final int groupPosition, final int childPosition) {
    String storeId = carts.get(groupPosition).store_id;
    final CartListBean goodsEntity = carts.get(groupPosition).cart_list.get(childPosition);

    int quantity = goodsEntity.goods_num - 1;

    // A quantity below 1 is refused locally with showError and no request, so decreasing never
    // deletes a line.
    if (quantity < 1) {
      view.showError();
      return;
    } else {
      api.setStoreSize(goodsEntity.cart_id, quantity,
          buildUpdateCallback(storeId, goodsEntity, quantity));
    }
  }

  /**
   * Shared by both quantity changes; the callback carries the target quantity and store id so it
   * can update the line and refetch activities.
   */
  BaseCallback buildUpdateCallback(
      String storeId, CartListBean goodsEntity, int quantity) {

    return new UpdateCartNumCallback(
        this, view, view, goodsEntity, quantity, storeId);
  }

  /**
   * Returns null when the store has no activities. While activityDirty is false it returns the
   * first server-sent activity. Otherwise it returns the store's selected activity, then the first
   * with canUse.
   */
  @Override
  public MjsActivity getActivity(int groupPosition) {

    DataBean entity = carts.get(groupPosition);
    if (entity == null || entity.mj_activity == null || entity.mj_activity.isEmpty()) {
      return null;
    }

    if (!activityDirty) {
      return entity.mj_activity.get(0);
    }

    MjsActivity activity = getSelectedActivity(entity.store_id);
    if (activity != null) {
      return activity;
    }

    for (int i = 0; i < entity.mj_activity.size(); i++) {
      MjsActivity mj = entity.mj_activity.get(i);
      if (mj.canUse) {
        return mj;
      }
    }
    // activity is null at this point, so a store with no usable activity yields null.
    return activity;
  }


  /**
   * Sends the store's selected goods as goods_id|goods_num pairs. With nothing selected, no
   * request is made and the store's activities are cleared through setActivities(storeId, null).
   */
  void loadActivities(final String storeId) {
    String ids = buildStoreGoodsIds(storeId);

    if(TextUtils.isEmpty(ids)){
      setActivities(storeId, null);
    }else{
      api.loadStoreMjsInfo( ids, new StoreMjsCallback(this, view, view,
          storeId));
    }

  }

  void clearActivities() {
    storeActivities.clear();
    selectedActivities.clear();
  }

  void setActivities(String storeId, List<MjsActivity> actitvities) {
    storeActivities.put(storeId, actitvities);

    // A non-null list must be non-empty because element 0 is read; StoreMjsCallback turns empty
    // lists into null before calling.
    selectedActivities.put(storeId, actitvities != null ? actitvities.get(0) : null);

    // Used as an id set: each key is stored as its own value, so a lookup with default -1 shows
    // presence.
    SparseIntArray activityIds = new SparseIntArray();
    if (actitvities != null) {
      for (int i = 0; i < actitvities.size(); i++) {
        MjsActivity temp = actitvities.get(i);
        activityIds.put(temp.activity_id, temp.activity_id);
      }
    }

    DataBean targetStore = findStore(storeId);
    // If the store was removed or has no activity list, only the count and total are redrawn.
    if (targetStore == null || targetStore.mj_activity == null) {
      view.showEmpty();
      view.showItemError(countSelected(), calculateTotal());
      return;
    }

    for (int i = 0; i < targetStore.mj_activity.size(); i++) {

      MjsActivity current = targetStore.mj_activity.get(i);
      // Only positive ids can test as usable, since the stored value is the id itself and must
      // exceed 0.
      current.canUse = activityIds.get(current.activity_id, -1) > 0;
    }

    // The comparator only separates usable from unusable, and Collections.sort is stable, so each
    // group keeps the server's order.
    Collections.sort(targetStore.mj_activity, new MjsActivityComparator(this));
    view.showEmpty();
    view.showItemError(countSelected(), calculateTotal());
  }


  /**
   * Deletes one line through loadMjsPage with its cart_id and goods_num; DeleteCartItemCallback
   * removes it locally only on success, using the positions captured here.
   */
  @Override
  public void removeItem(final int groupPosition, final int childPosition) {

    final DataBean store = carts.get(groupPosition);
    final List<CartListBean> orderGoods = store.cart_list;
    final CartListBean goods = orderGoods.get(childPosition);

    api.loadMjsPage(goods.cart_id + "", goods.goods_num,
        new DeleteCartItemCallback(
            this, view, view,
            groupPosition, childPosition, orderGoods, goods, store));

  }

  /**
   * Deletes all selected lines in one request and passes the unit count, not the line count;
   * ClearCartCallback then reloads the whole cart.
   */
  @Override
  public void clearSelected() {

    final int count = getSelectedCount();

    if (count == 0) {
      view.showRetry();
      return;
    }

    api.loadMjsPage(buildCartIds(), count, new ClearCartCallback(this, view, view));
  }

  @Override
  public void refreshCount(int groupPosition, int childPosition) {
    view.updateCount(groupPosition, childPosition);
  }

  /**
   * Returns without any view call when carts is not loaded or the store has no activity list.
   */
  @Override
  public void showActivities(int groupPosition, int childPosition) {
    DataBean store = getStore(groupPosition);
    if (store == null || store.mj_activity == null) {

      return;
    }
    view.showCartItem(store,
        store.mj_activity, getSelectedActivity(store.store_id),
        activityDirty);
  }


  /**
   * Replaces the store's preselected activity and redraws the total with the new deduction;
   * storeActivities is left as it is.
   */
  @Override
  public void selectActivity(String storeId, MjsActivity activity) {
    selectedActivities.put(storeId, activity);
    view.showItemError(countSelected(), calculateTotal());
    view.showEmpty();
  }

  @Override
  public MjsActivity getSelectedActivity(String storeId) {
    return selectedActivities.get(storeId);
  }


  /**
   * Joins storeId|activity_id pairs with commas and skips null selections. Example: stores 7 and 9
   * with activities 3 and 12 give "7|3,9|12". The HashMap leaves pair order unspecified, and an
   * empty map gives "".
   */
  @Override
  public String getSelectedActivityIds() {
    StringBuilder ids = new StringBuilder();

    Set<Entry<String, MjsActivity>> set = selectedActivities.entrySet();
    for (Entry<String, MjsActivity> entry : set) {
      if (entry.getValue() != null) {
        ids.append(entry.getKey()).append("|").append(entry.getValue().activity_id).append(",");
      }
    }

    if (ids.length() > 0) {
      ids.deleteCharAt(ids.length() - 1);
    }

    return ids.toString();
  }


  /**
   * Only the store with a matching id contributes. Example: selected goods 101 ×2 and 205 ×1 give
   * "101|2,205|1". An empty result means nothing is selected there.
   */
  private String buildStoreGoodsIds(String storeId) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < carts.size(); i++) {
      DataBean store = carts.get(i);
      if (!TextUtils.equals(store.store_id, storeId)) {
        continue;
      }

      for (CartListBean goodss : store.cart_list) {
        if (goodss.isSelect) {
          sb.append(goodss.goods_id).append("|");
          sb.append(goodss.goods_num).append(",");
        }
      }

      if (sb.length() > 0) {
        sb.deleteCharAt(sb.length() - 1);
      }
    }
    return sb.toString();
  }


  /**
   * Comma-joined cart_ids of the selected lines across all stores, such as "11,14"; empty when
   * none is selected.
   */
  private String buildCartIds() {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < carts.size(); i++) {
      for (CartListBean goodss : carts.get(i).cart_list) {
        if (goodss.isSelect) {
          sb.append(goodss.cart_id).append(",");
        }
      }
    }

    if (sb.length() > 0) {
      sb.deleteCharAt(sb.length() - 1);
    }

    return sb.toString();
  }

  /**
   * Gives the same unit count as countSelected; clearSelected treats 0 as nothing to delete.
   */
  @Override
  public int getSelectedCount() {
    int count = 0;
    for (int i = 0; i < carts.size(); i++) {
      for (CartListBean goodss : carts.get(i).cart_list) {
        if (goodss.isSelect) {
          count += goodss.goods_num;
        }
      }
    }
    return count;
  }

  /**
   * Returns true for a store whose cart_list is empty.
   */
  private boolean isStoreAllSelected(int position) {
    DataBean entity = carts.get(position);

    for (CartListBean goodssList : entity.cart_list) {
      if (!goodssList.isSelect) {
        return false;
      }
    }

    return true;
  }

  /**
   * Reads the per-store isSelectAll flags, not the item flags, so those flags must be kept in
   * step; returns true when carts is empty.
   */
  private boolean isAllSelected() {
    for (DataBean entity : carts) {
      if (!entity.isSelectAll) {
        return false;
      }
    }
    return true;
  }

  /**
   * Guards only against a null carts; an out-of-range position still throws.
   */
  private DataBean getStore(int position) {
    return carts != null ? carts.get(position) : null;
  }

  /**
   * Looks a store up by id rather than by position, so a store already removed by
   * DeleteCartItemCallback is simply not found.
   */
  private DataBean findStore(final String id) {
    if (carts == null) {
      return null;
    }

    for (int i = 0; i < carts.size(); i++) {
      DataBean store = carts.get(i);
      if (StringUtils.equals(id, store.store_id)) {
        return store;
      }
    }
    return null;
  }
}
