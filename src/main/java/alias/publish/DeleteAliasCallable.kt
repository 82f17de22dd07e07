/*
 * When called, deletes the alias with the given tag through the manager's DAO.
 */
package alias.publish

import java.util.concurrent.Callable

internal class DeleteAliasCallable(private val manager: AliasManagerImpl, private val tag: String) :
    Callable<Unit> {
    override fun call() {
        manager.dao.deleteAlias(tag)
    }
}
