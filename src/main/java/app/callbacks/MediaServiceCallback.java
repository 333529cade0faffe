/*
 * Asks its PlayerMediaService for audio focus each time x() is called with active true; calls with
 * false do nothing.
 */
package app.callbacks;

import de.landetro.exercise.presentation.PlayerMediaService;

import z0.Y_2;

public final class MediaServiceCallback implements Y_2 {
   public final PlayerMediaService service;

   public MediaServiceCallback(PlayerMediaService service) {
      this.service = service;
   }

   @Override
   public final void x(int reason, boolean active) {
      if (active) {
         G0.w_2 player = PlayerMediaService.sharedPlayer;
         this.service.requestAudioFocus();
      }
   }
}
