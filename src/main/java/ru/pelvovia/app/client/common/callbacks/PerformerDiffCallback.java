/*
 * Diff rules for performer lists: the old and new lists go to the base class, and a row counts as
 * changed only when its short name or phone differs.
 */
package ru.pelvovia.app.client.common.callbacks;

import java.util.List;
import java.util.Objects;

import ru.pelvovia.app.client.common.network.payloads.EntityPerformerResponse;
import ru.pelvovia.app.client.common.ui.diff.DiffUtilCallback;

public class PerformerDiffCallback extends DiffUtilCallback<EntityPerformerResponse> {
  public PerformerDiffCallback(List<EntityPerformerResponse> oldData, List<EntityPerformerResponse> newData) {
    super(oldData, newData);
  }

  @Override
  public boolean areItemsTheSame(EntityPerformerResponse oldItem, EntityPerformerResponse newItem) {
    // Returns true for any pair, so identity never separates two entries and only
    // areContentsTheSame decides whether a row changed.
    return true;
  }

  @Override
  public boolean areContentsTheSame(EntityPerformerResponse oldItem, EntityPerformerResponse newItem) {
    return Objects.equals(oldItem.getShortName(), newItem.getShortName())
        && Objects.equals(oldItem.getPhone(), newItem.getPhone());
  }
}
