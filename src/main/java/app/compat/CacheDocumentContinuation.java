/*
 * Continuation that turns a finished cache lookup into a document snapshot, a null result, or a
 * FirebaseFirestoreException; its invoke throws on every call.
 */
package app.compat;

import app.firestore.model.DocumentResult;
import app.firestore.model.DocumentSnapshot;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestoreException;

import player.util.ListenerEvent;

public final class CacheDocumentContinuation implements ListenerEvent, Continuation
{
  @Override
  public void invoke(Object listener)
  {
    throw androidx.media3.session.legacy.q1_2.a(listener);
  }
  
  @Override
  public Object then(Task task)
    throws FirebaseFirestoreException
  {
		DocumentSnapshot snapshot = (DocumentSnapshot)(DocumentResult)task.getResult();
		// A found document is returned as is; a confirmed missing document yields null; any other
		// state means the cache could not answer, which raises an UNAVAILABLE error.
		if (!snapshot.isFoundDocument())
		{
			if (!snapshot.isNoDocument())
			{
				throw new FirebaseFirestoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", FirebaseFirestoreException.Code.UNAVAILABLE);
			}
			snapshot = null;
		}
    return snapshot;
  }
}
