package app.upload

import app.feed.repo.FeedPostRepository
import app.userscoped.Space
import app.userscoped.UserScoped

val UserScoped.Companion.instance: UserScoped get() = getInstance()

fun UserScoped.Companion.get(): UserScoped = getInstance()

suspend fun UserScoped.getSpace(): Space? = space()

fun UserScoped.getStoreService(): FeedPostRepository = feed

fun FeedPostRepository.markPending(optimisticKey: String) = addOptimisticKey(optimisticKey)

fun FeedPostRepository.markOptimistic(optimisticKey: String) = addOptimisticKey(optimisticKey)

fun FeedPostRepository.setOptimisticKey(optimisticKey: String) = addOptimisticKey(optimisticKey)
