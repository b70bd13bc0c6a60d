/*
 * Holds typed references to the fifteen views of an action panel: an image, a LinearLayout
 * container and an AutofitTextView label for each of delete, move, save PDF, share PDF and sync,
 * under a ConstraintLayout root. The static bind method looks up each child by resource id through
 * ViewBindings.findChildViewById and calls the constructor only when every lookup has returned a
 * view. Nothing can be reassigned after construction, so callers read the public fields directly.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import me.grantland.widget.AutofitTextView;

import app.resources.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, and none is null when the object comes
 * from bind, because bind returns only after all fifteen lookups have found a view.
 */
public final class ActionPanelBinding {
   public final ConstraintLayout rootView;
   public final AppCompatImageView imgDelete;
   public final AppCompatImageView imgMove;
   public final AppCompatImageView imgSavePdf;
   public final AppCompatImageView imgSharePdf;
   public final AppCompatImageView imgSync;
   public final LinearLayout layoutDelete;
   public final LinearLayout layoutMove;
   public final LinearLayout layoutSavePdf;
   public final LinearLayout layoutSharePdf;
   public final LinearLayout layoutSync;
   public final AutofitTextView txtDelete;
   public final AutofitTextView txtMove;
   public final AutofitTextView txtSavePdf;
   public final AutofitTextView txtSharePdf;
   public final AutofitTextView txtSync;

   /**
    * Stores each argument unchanged in the field of the same name, with no lookup or check, so a
    * caller that skips bind must supply non-null views itself.
    */
   public ActionPanelBinding(ConstraintLayout rootView, AppCompatImageView imgDelete, AppCompatImageView imgMove, AppCompatImageView imgSavePdf, AppCompatImageView imgSharePdf, AppCompatImageView imgSync, LinearLayout layoutDelete, LinearLayout layoutMove, LinearLayout layoutSavePdf, LinearLayout layoutSharePdf, LinearLayout layoutSync, AutofitTextView txtDelete, AutofitTextView txtMove, AutofitTextView txtSavePdf, AutofitTextView txtSharePdf, AutofitTextView txtSync) {
      this.rootView = rootView;
      this.imgDelete = imgDelete;
      this.imgMove = imgMove;
      this.imgSavePdf = imgSavePdf;
      this.imgSharePdf = imgSharePdf;
      this.imgSync = imgSync;
      this.layoutDelete = layoutDelete;
      this.layoutMove = layoutMove;
      this.layoutSavePdf = layoutSavePdf;
      this.layoutSharePdf = layoutSharePdf;
      this.layoutSync = layoutSync;
      this.txtDelete = txtDelete;
      this.txtMove = txtMove;
      this.txtSavePdf = txtSavePdf;
      this.txtSharePdf = txtSharePdf;
      this.txtSync = txtSync;
   }

   /**
    * Looks up the images first, then the containers, then the labels, each nested inside the
    * previous null check, so lookup stops at the first absent view. Each result is cast to its
    * expected widget type, so a view with the right id but another class throws ClassCastException
    * rather than producing null.
    */
   public static ActionPanelBinding bind(View rootView) {
      // Declared outside the nest so its last value survives to the throw below, and it is
      // overwritten only just before each lookup.
      int id = ViewIds.img_delete;
      AppCompatImageView imgDelete = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
      if(imgDelete != null) {
         id = ViewIds.img_move;
         AppCompatImageView imgMove = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
         if(imgMove != null) {
            id = ViewIds.img_save_pdf;
            AppCompatImageView imgSavePdf = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
            if(imgSavePdf != null) {
               id = ViewIds.img_share_pdf;
               AppCompatImageView imgSharePdf = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
               if(imgSharePdf != null) {
                  id = ViewIds.img_sync;
                  AppCompatImageView imgSync = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                  if(imgSync != null) {
                     // The root is cast only after the five images are found. A root that is not a
                     // ConstraintLayout throws ClassCastException here, but a missing image ends
                     // in the NullPointerException below before this cast is reached.
                     ConstraintLayout root = (ConstraintLayout)rootView;
                     id = ViewIds.layout_delete;
                     LinearLayout layoutDelete = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                     if(layoutDelete != null) {
                        id = ViewIds.layout_move;
                        LinearLayout layoutMove = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                        if(layoutMove != null) {
                           id = ViewIds.layout_save_pdf;
                           LinearLayout layoutSavePdf = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                           if(layoutSavePdf != null) {
                              id = ViewIds.layout_share_pdf;
                              LinearLayout layoutSharePdf = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                              if(layoutSharePdf != null) {
                                 id = ViewIds.layout_sync;
                                 LinearLayout layoutSync = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                 if(layoutSync != null) {
                                    id = ViewIds.txt_delete;
                                    AutofitTextView txtDelete = (AutofitTextView)ViewBindings.findChildViewById(rootView, id);
                                    if(txtDelete != null) {
                                       id = ViewIds.txt_move;
                                       AutofitTextView txtMove = (AutofitTextView)ViewBindings.findChildViewById(rootView, id);
                                       if(txtMove != null) {
                                          id = ViewIds.txt_save_pdf;
                                          AutofitTextView txtSavePdf = (AutofitTextView)ViewBindings.findChildViewById(rootView, id);
                                          if(txtSavePdf != null) {
                                             id = ViewIds.txt_share_pdf;
                                             AutofitTextView txtSharePdf = (AutofitTextView)ViewBindings.findChildViewById(rootView, id);
                                             if(txtSharePdf != null) {
                                                id = ViewIds.txt_sync;
                                                AutofitTextView txtSync = (AutofitTextView)ViewBindings.findChildViewById(rootView, id);
                                                if(txtSync != null) {
                                                   // Reached only when all fifteen lookups are
                                                   // non-null. The argument order must match the
                                                   // constructor's parameter order exactly, because
                                                   // many parameters share a type and a swap would
                                                   // still compile.
                                                   return new ActionPanelBinding(root, imgDelete, imgMove, imgSavePdf, imgSharePdf, imgSync, layoutDelete, layoutMove, layoutSavePdf, layoutSharePdf, layoutSync, txtDelete, txtMove, txtSavePdf, txtSharePdf, txtSync);
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // id holds the first view that could not be found
      String missingId = rootView.getResources().getResourceName(id);
      // For example, if all five images and layout_delete are found but layout_move is not, id
      // still equals ViewIds.layout_move, and the message is the prefix followed by the resource
      // name that getResourceName returns for that id.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
