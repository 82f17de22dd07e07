/*
 * Table names kept as constants so that entity declarations and queries share one spelling.
 */
package ch.valneza.unitysdk.data.local.db.dao

const val ARTICLE_STATES_TABLE_NAME = "article_state"

const val TABLE_NAME_COMMUNITY_DATA = "community"
