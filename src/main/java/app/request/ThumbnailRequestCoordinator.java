/*
 * Pairs a thumbnail request with a full request under one shared lock, keeping a state code for
 * each and forwarding outcomes and permission checks to an optional parent coordinator. begin
 * starts the thumbnail before the full request; a full success or failure goes up to the parent,
 * while thumbnail outcomes only update thumbState. Both requests must be assigned before begin,
 * clear, pause or isAnyResourceSet runs, since those call them without a null check.
 */
package app.request;

import androidx.appcompat.app.b_2;

public final class ThumbnailRequestCoordinator implements RequestCoordinator, Request {

  public final Object lock;
  public final RequestCoordinator parent;

  public volatile Request thumbRequest;
  public volatile ActiveRequest fullRequest;

  // Request states: 1 running, 2 paused, 3 cleared, 4 succeeded, 5 failed.
  public int fullState = 3;

  public int thumbState = 3;
  /**
   * True only while begin runs, and clear resets it. If thumbRequest.begin() re-enters clear on
   * the same thread (the lock is reentrant), the full request is not started.
   */
  public boolean beginning;

  public ThumbnailRequestCoordinator(Object lock, RequestCoordinator parent) {
    this.lock = lock;
    this.parent = parent;
  }

  @Override
  public boolean isAnyResourceSet() {
    synchronized (this.lock) {
      return thumbRequest.isAnyResourceSet() || fullRequest.isAnyResourceSet();
    }
  }

  @Override
  public boolean isComplete() {
    synchronized (this.lock) {
      return fullState == 4;
    }
  }

  @Override
  public void onRequestSuccess(Request request) {
    synchronized (this.lock) {
      // Any request other than the thumbnail counts as the full one. Its success is reported to
      // the parent, and the thumbnail may then be cleared depending on its state.
      if (!request.equals(thumbRequest)) {
        fullState = 4;
        RequestCoordinator rootCoordinator = parent;
        if (rootCoordinator != null) {
          rootCoordinator.onRequestSuccess(this);
        }
        if (!b_2.b(thumbState)) {
          thumbRequest.clear();
        }
        return;
      }
      thumbState = 4;
    }
  }

  @Override
  public void clear() {
    synchronized (this.lock) {
      beginning = false;
      fullState = 3;
      thumbState = 3;
      thumbRequest.clear();
      fullRequest.clear();
    }
  }

  @Override
  public boolean canSetImage(Request request) {
    boolean result;
    RequestCoordinator rootCoordinator;
    synchronized (this.lock) {
      rootCoordinator = parent;
      if (rootCoordinator != null && !rootCoordinator.canSetImage(this)) {
        result = false;
      } else {
        // Only the full request may set an image, and not while it is paused, so a call from the
        // thumbnail gets false.
        result = request.equals(fullRequest) && fullState != 2;
      }
    }
    return result;
  }

  @Override
  public boolean canNotifyStatusChanged(Request request) {
    boolean result;
    RequestCoordinator rootCoordinator;
    synchronized (this.lock) {
      rootCoordinator = parent;
      if (rootCoordinator != null && !rootCoordinator.canNotifyStatusChanged(this)) {
        result = false;
      } else {
        // The full request may always notify. The thumbnail may notify until the full request has
        // succeeded; with fullState 4, a thumbnail call gets false.
        result = request.equals(fullRequest) || fullState != 4;
      }
    }
    return result;
  }

  @Override
  public boolean canNotifyCompleted(Request request) {
    boolean result;
    RequestCoordinator rootCoordinator;
    synchronized (this.lock) {
      rootCoordinator = parent;
      if (rootCoordinator != null && !rootCoordinator.canNotifyCompleted(this)) {
        result = false;
      } else {
        // Only the full request reports completion, and only if neither request has set a
        // resource.
        result = request.equals(fullRequest) && !isAnyResourceSet();
      }
    }
    return result;
  }

  @Override
  public boolean isCleared() {
    synchronized (this.lock) {
      return this.fullState == 3;
    }
  }

  @Override
  public RequestCoordinator getRoot() {
    RequestCoordinator root;
    synchronized (this.lock) {
      RequestCoordinator rootCoordinator = parent;
      root = rootCoordinator != null ? rootCoordinator.getRoot() : this;
    }
    return root;
  }

  @Override
  public void onRequestFailed(Request request) {
    synchronized (this.lock) {
      // Anything other than the full request is treated as the thumbnail, whose failure stays
      // local and is not passed to the parent.
      if (!request.equals(fullRequest)) {
        thumbState = 5;
        return;
      }

      fullState = 5;
      RequestCoordinator rootCoordinator = parent;
      if (rootCoordinator != null) {
        rootCoordinator.onRequestFailed(this);
      }
      return;
    }
  }

  @Override
  public void begin() {
    synchronized (this.lock) {
      beginning = true;

      try {
        // If fullState is 4, the thumbnail is skipped, yet fullState still differs from 1, so the
        // full request is set running and begun again.
        if (this.fullState != 4 && thumbState != 1) {
          thumbState = 1;
          this.thumbRequest.begin();
        }

        if (beginning && fullState != 1) {
          fullState = 1;
          this.fullRequest.begin();
        }
      } finally {
        beginning = false;
      }
    }
  }

  @Override
  public boolean isRunning() {
    synchronized (this.lock) {
      return this.fullState == 1;
    }
  }

  @Override
  public boolean isEquivalentTo(Request o) {
    // Runs without the lock. Requests are compared pairwise, with null matching only null.
    if (!(o instanceof ThumbnailRequestCoordinator)) {
      return false;
    }
    ThumbnailRequestCoordinator other = (ThumbnailRequestCoordinator)o;
    if (this.fullRequest == null) {
      if (other.fullRequest != null) {
        return false;
      }
    } else if (!(this.fullRequest.isEquivalentTo(other.fullRequest))) {
      return false;
    }

    if (this.thumbRequest == null) {
      if (other.thumbRequest != null) {
        return false;
      }
    } else if (!this.thumbRequest.isEquivalentTo(other.thumbRequest)) {
      return false;
    }

    return true;
  }

  @Override
  public void pause() {
    synchronized (lock) {
      if (!b_2.b(thumbState)) {
        this.thumbState = 2;
        thumbRequest.pause();
      }
      if (!b_2.b(fullState)) {
        this.fullState = 2;
        fullRequest.pause();
      }
    }
  }
}
